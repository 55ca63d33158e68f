/*
 * Defines how a JSON response body becomes a value of type T, with isResp telling a success body
 * from an error body. Factory builds the three implementations: the raw string, Gson with known
 * classes, or a caller-supplied deserializer.
 */
package com.pelvivio.urlconnection.json;

public interface RespStrategy<T> {

    T createInstanceFromJson(boolean isResp, String json);

    class Factory {

        public static RespStrategy<String> createJsonStrategy() {
            return new RespJsonStrategy();
        }

        /**
         * Error classes stay null, so error bodies yield null.
         */
        public static <T> RespStrategy<T> createKnownClassesStrategy(Class<?> respClass, Class<?> respParameterClass) {
            return createKnownClassesStrategy(respClass, respParameterClass, null, null);
        }

        public static <T> RespStrategy<T> createKnownClassesStrategy(Class<?> respClass, Class<?> respParameterClass,
                                                                        Class<?> respErrClass, Class<?> respErrParameterClass) {
            return new RespKnownClassesStrategy<>(respClass, respParameterClass, respErrClass, respErrParameterClass);
        }

        public static <T> RespStrategy<T> createSelfStrategy(RespSelfStrategy.JsonDeserialization<T> deserialization) {
            return new RespSelfStrategy<>(deserialization);
        }
    }


}
