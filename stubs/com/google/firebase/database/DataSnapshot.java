// Stand-in for the Firebase Realtime Database client, which no reachable registry serves: see README.
package com.google.firebase.database;

/**
 * The value stored at a path when it was read; null where nothing was stored.
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(value);
    }
}
