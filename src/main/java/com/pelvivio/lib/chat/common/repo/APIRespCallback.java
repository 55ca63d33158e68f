/*
 * Reports the outcome of a call: data of type T on success, or an error message string.
 */
package com.pelvivio.lib.chat.common.repo;

public interface APIRespCallback<T> {
    void onSuccess(T data);
    void onError(String errorMsg);
}
