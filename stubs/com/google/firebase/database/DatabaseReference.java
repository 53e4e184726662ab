// Stand-in for the Firebase Realtime Database client, which no reachable registry serves: see README.
package com.google.firebase.database;

/**
 * One path of the in-memory database.
 */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Hands the listener the current value at once (or onCancelled where the path is refused), and
     * again after each change at this path.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(path, listener);
        return listener;
    }

    /**
     * Stores the value at this path, null removes it; the listeners here hear it at once.
     */
    public void setValue(Object value) {
        database.store(path, value);
    }
}
