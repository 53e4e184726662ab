// Stand-in for the Firebase Realtime Database client, which no reachable registry serves: see README.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An in-memory database in one process: values by path, the listeners of each path, and the
 * paths that its rules refuse.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> values = new HashMap<>();
    private final Map<String, List<ValueEventListener>> listeners = new HashMap<>();
    private final Set<String> refused = new HashSet<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /**
     * Refuses the path from now on, as the server's rules would: its listeners, and each new one,
     * get onCancelled.
     */
    public void refuse(String path) {
        refused.add(path);
        for (ValueEventListener listener : listenersOf(path)) {
            listener.onCancelled(new DatabaseError());
        }
    }

    void listen(String path, ValueEventListener listener) {
        listenersOf(path).add(listener);
        if (refused.contains(path)) {
            listener.onCancelled(new DatabaseError());
        } else {
            listener.onDataChange(new DataSnapshot(values.get(path)));
        }
    }

    void store(String path, Object value) {
        if (value == null) {
            values.remove(path);
        } else {
            values.put(path, value);
        }
        if (!refused.contains(path)) {
            for (ValueEventListener listener : new ArrayList<>(listenersOf(path))) {
                listener.onDataChange(new DataSnapshot(value));
            }
        }
    }

    private List<ValueEventListener> listenersOf(String path) {
        return listeners.computeIfAbsent(path, key -> new ArrayList<>());
    }
}
