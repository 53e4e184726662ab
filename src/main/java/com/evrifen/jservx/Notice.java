/*
 * Subscribes the notice screen to two database nodes, notice/label and notice/text, each through
 * its own listener given this activity and the matching view, so both views follow later changes
 * while the listeners stay registered.
 */
package com.evrifen.jservx;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Shows the notice's label and text, kept up to date from the database.
 */
public class Notice extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice);
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.getReference("notice/label").addValueEventListener(new NoticeLabelListener(this, findViewById(R.id.noticeLabel)));
        database.getReference("notice/text").addValueEventListener(new NoticeTextListener(this, findViewById(R.id.noticeText)));
    }
}
