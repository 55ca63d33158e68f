package com.pelvivio.appauth;

/**
 * The outcome of one token request: the HTTP response code (0 when no response came), whether the server answered
 * with success, and the body the request's strategy made of it.
 */
public class AuthData<T> {
    private final int responseCode;
    private final boolean success;
    private final T resp;

    private AuthData(int responseCode, boolean success, T resp) {
        this.responseCode = responseCode;
        this.success = success;
        this.resp = resp;
    }

    public static <T> AuthData<T> create(int responseCode, boolean success, T resp) {
        return new AuthData<>(responseCode, success, resp);
    }

    public int getResponseCode() {
        return responseCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getResp() {
        return resp;
    }
}
