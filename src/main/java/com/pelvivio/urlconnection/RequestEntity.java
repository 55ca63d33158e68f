/*
 * Describes a request for NetworkWorker and turns it into WorkManager input data. postForm builds
 * the body by URL-encoding each field. The worker reads the values back under the same keys.
 */
package com.pelvivio.urlconnection;

import androidx.work.Data;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * One HTTP request for {@link NetworkWorker}: the URL, the method and, for a POST, the body with its content type.
 * It travels to the worker as the work's input data.
 */
public class RequestEntity {
    /**
     * The worker looks values up under exactly these names, so renaming one here without changing
     * the worker loses that value.
     */
    static final String KEY_URL = "url";
    static final String KEY_METHOD = "method";
    static final String KEY_BODY = "body";
    static final String KEY_CONTENT_TYPE = "content_type";

    private final String url;
    private final String method;
    private final String body;
    private final String contentType;

    public RequestEntity(String url, String method, String body, String contentType) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.contentType = contentType;
    }

    /** A form-encoded POST of the fields, in their order. */
    public static RequestEntity postForm(String url, Map<String, String> fields) {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                // An ampersand goes before every field but the first. For example, fields a=1 and
                // b="x y" give the body a=1&b=x+y.
                if (body.length() > 0) body.append('&');
                // A null value is sent as an empty string, which gives key= in the body.
                body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(field.getValue() == null ? "" : field.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Java platforms must support UTF-8, so this branch is not reached in practice.
            throw new IllegalStateException(e);
        }
        return new RequestEntity(url, "POST", body.toString(), "application/x-www-form-urlencoded");
    }

    /**
     * WorkManager limits input data to 10 KB, so a larger body makes build throw.
     */
    Data toData() {
        return new Data.Builder()
                .putString(KEY_URL, url)
                .putString(KEY_METHOD, method)
                .putString(KEY_BODY, body)
                .putString(KEY_CONTENT_TYPE, contentType)
                .build();
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public String getBody() {
        return body;
    }

    public String getContentType() {
        return contentType;
    }
}
