/*
 * Hands each response or error body to a caller-supplied JsonDeserialization, so the caller
 * decides how both kinds of JSON become an R.
 */
package com.pelvivio.urlconnection.json;

public class RespSelfStrategy<R> implements RespStrategy<R> {
    private final JsonDeserialization<R> mJsonDeserialization;

    RespSelfStrategy(JsonDeserialization<R> mJsonDeserialization) {
        this.mJsonDeserialization = mJsonDeserialization;
    }

    @Override
    public R createInstanceFromJson(boolean isResp, String json) {
        return mJsonDeserialization.deserializeFromJson(isResp, json);
    }

    /**
     * The caller implements this and receives isResp as passed.
     */
    public interface JsonDeserialization<T> {

        T deserializeFromJson(boolean isResp, String json);

    }
}
