// Stand-in for the Firebase Realtime Database client, which no reachable registry serves: see README.
package com.google.firebase.database;

/**
 * Hears the value at one path: once when attached, then after each change, or onCancelled when
 * the path is refused.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
