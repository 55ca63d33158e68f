package com.pelvivio.lib.chat.connections;

import java.util.Observable;

/**
 * Tells the repos whether the chat connection is up (an Observable notified with a Boolean), so they
 * re-enter rooms and reload history when it comes back.
 */
public final class ConnectionObservable extends Observable {
    public static final ConnectionObservable instance = new ConnectionObservable();

    private ConnectionObservable() {
    }

    public static ConnectionObservable getInstance() {
        return instance;
    }

    public void notifyConnectionChanged(boolean isConnected) {
        setChanged();
        notifyObservers(isConnected);
    }
}
