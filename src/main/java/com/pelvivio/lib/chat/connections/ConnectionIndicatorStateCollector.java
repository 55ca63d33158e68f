/*
 * Holds one shared pair of LiveData. Writers set an IndicatorState on the mutable event, and
 * observers read the result derived from it.
 */
package com.pelvivio.lib.chat.connections;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

/**
 * Collects the connection state the chat headers show: the connection posts to connectionStatusEvent, the
 * screens observe connectionStatusResult (repeated states dropped).
 */
public final class ConnectionIndicatorStateCollector {
    public static final ConnectionIndicatorStateCollector sharedInstance = new ConnectionIndicatorStateCollector();

    /**
     * Starts at NONE, so an observer sees no indicator before any state is posted.
     */
    private final MutableLiveData<IndicatorState> connectionStatusEvent = new MutableLiveData<>(IndicatorState.NONE);
    private final LiveData<IndicatorState> connectionStatusResult =
            Transformations.distinctUntilChanged(connectionStatusEvent);

    /**
     * The constructor is private, so sharedInstance is the only collector and every writer and
     * observer uses the same LiveData.
     */
    private ConnectionIndicatorStateCollector() {
    }

    public static ConnectionIndicatorStateCollector getSharedInstance() {
        return sharedInstance;
    }

    public MutableLiveData<IndicatorState> getConnectionStatusEvent() {
        return connectionStatusEvent;
    }

    public LiveData<IndicatorState> getConnectionStatusResult() {
        return connectionStatusResult;
    }
}
