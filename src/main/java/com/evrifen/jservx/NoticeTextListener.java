/*
 * Mirrors a realtime database node into a TextView, replacing its text with the node's String
 * value on every change. Cancelled reads are ignored, so the last text shown stays.
 */
package com.evrifen.jservx;

import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class NoticeTextListener implements ValueEventListener {
    final Notice notice;
    final TextView textView;
    NoticeTextListener(Notice notice, TextView textView) {
        this.notice = notice;
        this.textView = textView;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A missing node gives null here, which shows empty text.
        String note = snapshot.getValue(String.class);
        textView.setText(note);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Failed to read value
    }
}
