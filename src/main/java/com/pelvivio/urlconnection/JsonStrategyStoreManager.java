package com.pelvivio.urlconnection;

/**
 * The one store of the token request under way, shared between the caller and {@link NetworkWorker} (which
 * WorkManager creates by name, so nothing can be handed to it directly).
 */
public final class JsonStrategyStoreManager {
    private static JsonStrategyStore<?> singletonStore;

    private JsonStrategyStoreManager() {
    }

    public static synchronized void setSingletonStore(JsonStrategyStore<?> store) {
        singletonStore = store;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> JsonStrategyStore<T> getTokenStrategyStore() {
        return (JsonStrategyStore<T>) singletonStore;
    }

    public static synchronized void clean() {
        singletonStore = null;
    }
}
