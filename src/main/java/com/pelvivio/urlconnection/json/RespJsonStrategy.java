/*
 * Passes the response or error JSON text back unchanged, ignoring isResp.
 */
package com.pelvivio.urlconnection.json;

public class RespJsonStrategy implements RespStrategy<String> {
    @Override
    public String createInstanceFromJson(boolean isResp, String json) {
        return json;
    }
}
