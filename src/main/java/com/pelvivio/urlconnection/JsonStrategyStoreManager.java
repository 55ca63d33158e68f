package com.pelvivio.urlconnection;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stores of the token requests under way, one for each work request, shared between the caller and
 * {@link NetworkWorker} (which WorkManager creates by name, so nothing can be handed to it directly): each finds its
 * own by the work's id.
 */
public final class JsonStrategyStoreManager {
    private static final Map<UUID, JsonStrategyStore<?>> stores = new HashMap<>();

    private JsonStrategyStoreManager() {
    }

    public static synchronized void setStore(UUID workId, JsonStrategyStore<?> store) {
        stores.put(workId, store);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> JsonStrategyStore<T> getTokenStrategyStore(UUID workId) {
        return (JsonStrategyStore<T>) stores.get(workId);
    }

    public static synchronized void clean(UUID workId) {
        stores.remove(workId);
    }
}
