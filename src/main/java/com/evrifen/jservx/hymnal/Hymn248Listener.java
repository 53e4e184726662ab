/*
 * Mirrors a Firebase Realtime Database value into the TextView given at construction, reading it
 * as a String on each delivery; a failed read is only logged.
 */
package com.evrifen.jservx.hymnal;

import android.util.Log;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class Hymn248Listener implements ValueEventListener {
    final HymnalFragment.Hymn248Fragment owner;
    final TextView textView;
    Hymn248Listener(HymnalFragment.Hymn248Fragment owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }
    /**
     * A missing value comes back as null, and TextView shows null as empty text.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String data = snapshot.getValue(String.class);
        textView.setText(data);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Failed to read value
        Log.d("ListFragmentDesign", "onCancelled DatabaseError");
    }
}
