/*
 * Turns response or error JSON into objects with Gson, using classes fixed at construction. isResp
 * picks either the success pair or the error pair, and createInstance builds the target type from
 * the chosen class and its optional type argument.
 */
package com.pelvivio.urlconnection.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class RespKnownClassesStrategy<R> implements RespStrategy<R> {

    private Class<?> respClass;
    private Class<?> respParameterClass;
    private Class<?> respErrClass;
    private Class<?> respErrParameterClass;

    /**
     * Leaves the error classes null, so any error body yields null.
     */
    RespKnownClassesStrategy(Class<?> respClass, Class<?> respParameterClass) {
        this(respClass, respParameterClass, null, null);
    }

    RespKnownClassesStrategy(Class<?> respClass, Class<?> respParameterClass, Class<?> respErrClass, Class<?> respErrParameterClass) {
        this.respClass = respClass;
        this.respParameterClass = respParameterClass;
        this.respErrClass = respErrClass;
        this.respErrParameterClass = respErrParameterClass;
    }

    @Override
    public R createInstanceFromJson(boolean isResp, String json) {
        if (isResp) {
            return createInstance(respClass, respParameterClass, json);
        }
        return createInstance(respErrClass, respErrParameterClass, json);
    }

    private R createInstance(Class<?> clazz, Class<?> parameterClass, String json) {
        if (json == null || clazz == null) {
            return null;
        }
        final Gson gson = new Gson();
        // With a parameter class, List and Item give the type List<Item>; without one, the raw
        // class is used.
        return gson.fromJson(json, parameterClass != null ? TypeToken.getParameterized(clazz, parameterClass).getType() : TypeToken.getParameterized(clazz).getType());
    }
}
