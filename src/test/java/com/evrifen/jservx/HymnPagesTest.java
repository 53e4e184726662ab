/*
 * Checks that each page family reads its own node, follows later writes to it and keeps its text
 * when the node is refused. The database is written directly, and the pages are opened by index
 * row through the HlsMainActivityTest helpers.
 */
package com.evrifen.jservx;

import static com.evrifen.jservx.HlsMainActivityTest.open;
import static com.evrifen.jservx.HlsMainActivityTest.start;
import static com.evrifen.jservx.HlsMainActivityTest.text;
import static org.junit.Assert.assertEquals;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The pages of hymnal.HymnalFragment are rows 0 to 15 of the index, those of hymnal.HymnalPages 16 to 32.
@RunWith(RobolectricTestRunner.class)
public class HymnPagesTest {
    /**
     * getInstance returns the one shared database, so writes here reach the listeners of the pages
     * the activity opens.
     */
    final FirebaseDatabase database = FirebaseDatabase.getInstance();

    @Test
    public void hymnalFragmentPagesShowTheirOwnNodeAndItsChanges() {
        database.getReference("HymnPart190").setValue("Part 190 text");
        database.getReference("Hymn242").setValue("Hymn 242 text");
        HlsMainActivity activity = start();
        assertEquals("Part 190 text", open(activity, 1));
        // The page's listener stays registered, so the new value replaces the text without
        // reopening the page.
        database.getReference("HymnPart190").setValue("Part 190 new text");
        assertEquals("Part 190 new text", text(activity, R.id.hymnText));
        activity.onBackPressed();
        assertEquals("Hymn 242 text", open(activity, 8));
    }

    @Test
    public void hymnalFragmentPageKeepsItsTextWhenItsNodeIsRefused() {
        database.getReference("Hymn246").setValue("Hymn 246 text");
        HlsMainActivity activity = start();
        assertEquals("Hymn 246 text", open(activity, 12));
        // Refusing calls onCancelled on the node's listeners and sends no value, so the shown text
        // stays.
        database.refuse("Hymn246");
        assertEquals("Hymn 246 text", text(activity, R.id.hymnText));
    }

    @Test
    public void hymnalPagesShowTheirOwnNodeInTurn() {
        database.getReference("Hymnal195").setValue("Hymnal 195 text");
        database.getReference("Hymnal248A").setValue("Hymnal 248 A text");
        HlsMainActivity activity = start();
        assertEquals("Hymnal 195 text", open(activity, 17));
        activity.onBackPressed();
        // After going back, the newly created page's view becomes hymnText, so the 248A value
        // lands on the page now shown.
        assertEquals("Hymnal 248 A text", open(activity, 25));
    }

    @Test
    public void hymnalPageToastsAndKeepsItsTextWhenItsNodeIsRefused() {
        database.getReference("Hymnal253").setValue("Hymnal 253 text");
        HlsMainActivity activity = start();
        assertEquals("Hymnal 253 text", open(activity, 31));
        // onCancelled of the page's listener shows the "Error detected" toast and does not touch
        // hymnText.
        database.refuse("Hymnal253");
        assertEquals("Error detected", ShadowToast.getTextOfLatestToast());
        assertEquals("Hymnal 253 text", text(activity, R.id.hymnText));
    }
}
