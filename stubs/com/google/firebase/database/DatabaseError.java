// Stand-in for the Firebase Realtime Database client, which no reachable registry serves: see README.
package com.google.firebase.database;

/**
 * Tells a listener that its path was refused.
 */
public class DatabaseError {
    DatabaseError() {
    }
}
