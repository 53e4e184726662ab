/*
 * Puts a Firebase Realtime Database string into the page's text view, or shows a short toast if
 * the read fails.
 */
package com.evrifen.jservx.hymnal;

import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class Hymnal194Listener implements ValueEventListener {
    final HymnalPages.Hymnal194Fragment owner;
    Hymnal194Listener(HymnalPages.Hymnal194Fragment owner) {
        this.owner = owner;
    }
    /**
     * Writes through the static HymnalPages.hymnText, so the view updated is whichever one that
     * field holds when data arrives.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        String data = snapshot.getValue(String.class);
        HymnalPages.hymnText.setText(data);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Failed to read value
        Toast.makeText(owner.getActivity(), "Error detected", Toast.LENGTH_SHORT).show();
    }
}
