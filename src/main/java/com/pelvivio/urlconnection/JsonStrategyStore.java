package com.pelvivio.urlconnection;

import com.pelvivio.urlconnection.json.RespStrategy;

/**
 * Holds the answer of one request, made by the request's strategy from the response body: {@link NetworkWorker}
 * fills it, the caller reads it once the work has finished.
 */
public class JsonStrategyStore<T> {
    private final RespStrategy<T> strategy;
    private volatile T resp;
    private volatile boolean success;

    public JsonStrategyStore(RespStrategy<T> strategy) {
        this.strategy = strategy;
    }

    /** A 2xx answer is parsed as a response, any other as an error body. */
    void store(boolean isSuccess, String json) {
        success = isSuccess;
        resp = strategy.createInstanceFromJson(isSuccess, json);
    }

    public T getResp() {
        return resp;
    }

    public boolean isSuccess() {
        return success;
    }
}
