/*
 * Robolectric tests of the launcher activity: the hymn index, search, the welcome dialog, the
 * back-to-exit rule and the notice screen. start, open and text are shared helpers that
 * HymnPagesTest also uses. Each test writes its database values before or after launch and idles
 * the main looper so posted work runs before the asserts.
 */
package com.evrifen.jservx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HlsMainActivityTest {
    /**
     * setup() runs create, start and resume, and idling runs what they posted, so the index and
     * any dialog are in place before the caller asserts.
     */
    static HlsMainActivity start() {
        HlsMainActivity activity = Robolectric.buildActivity(HlsMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Taps the row at position of the shown index and returns the text of the page it opens
    static String open(HlsMainActivity activity, int position) {
        // A RecyclerView only has holders for rows that are laid out, so without scrolling and
        // idling a far row such as 31 would give a null holder.
        activity.hymnList.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        activity.hymnList.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling lets the fragment transaction commit, and the page's listener has filled hymnText
        // by the time it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return text(activity, R.id.hymnText);
    }

    /**
     * Throws if the id is missing or is not a TextView, so absence is checked with findViewById
     * directly instead.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void indexListsEveryPageAndTapOpensItUntilBack() {
        // Stored before launch so the page's listener gets the value as soon as it registers.
        FirebaseDatabase.getInstance().getReference("Hymn248Alt").setValue("Abide with me");
        HlsMainActivity activity = start();
        // 33 rows: 16 pages of HymnalFragment plus 17 of HymnalPages.
        assertEquals(33, activity.adapter.getItemCount());
        assertEquals("189", text(activity, R.id.numbering));
        assertEquals("Hymn Part 189", text(activity, R.id.tvHymnTitle));
        assertEquals("Hymnal", text(activity, R.id.tvHymnSubtitle));

        // Row 14 is Hymn248AltFragment: rows 0 to 7 are HymnPart189 to 196 and rows 8 to 14 are
        // Hymn242 to Hymn248Alt.
        assertEquals("Abide with me", open(activity, 14));
        // The first back press closes the page rather than starting the exit countdown, so no
        // hymnText is left and the activity keeps running.
        activity.onBackPressed();
        assertEquals(null, activity.findViewById(R.id.hymnText));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void searchNarrowsByNumberOrTitleAndTapOpensTheShownHymn() {
        FirebaseDatabase.getInstance().getReference("Hymn248").setValue("Hymn 248 text");
        FirebaseDatabase.getInstance().getReference("Hymn248Alt").setValue("Hymn 248 Alt text");
        HlsMainActivity activity = start();
        EditText search = activity.findViewById(R.id.search);
        search.setText("248");
        assertEquals(4, activity.adapter.getItemCount());
        // Position 1 of the filtered list is the Hymn248Alt page, so the tap opens the row shown
        // there and not row 1 of the full index, HymnPart190.
        assertEquals("Hymn 248 Alt text", open(activity, 1));
        activity.onBackPressed();

        // Matching ignores case: an upper-case query still finds six rows.
        search.setText("HYMNAL 19");
        assertEquals(6, activity.adapter.getItemCount());
        search.setText("no such hymn");
        assertEquals(0, activity.adapter.getItemCount());
        search.setText("");
        assertEquals(33, activity.adapter.getItemCount());
    }

    @Test
    public void welcomeShowsOnFirstLaunchOnly() {
        HlsMainActivity activity = start();
        assertEquals(activity.getString(R.string.welcome), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // A second launch adds no dialog, so the first-launch state outlives the first activity
        // within the test.
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        HlsMainActivity activity = start();
        // The first press only shows a toast and the second within two seconds finishes the
        // activity.
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        activity = start();
        activity.onBackPressed();
        // 2001 ms passes the two-second window, so the next press counts as a first one again and
        // the activity keeps running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noticeShowsItsLabelAndTextFromTheIndex() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Writing null removes the label, and Notice shows it as empty text.
        database.getReference("notice/label").setValue(null);
        database.getReference("notice/text").setValue("Choir at five");
        HlsMainActivity activity = start();
        activity.findViewById(R.id.notice).performClick();
        // Robolectric does not launch a started activity by itself, so Notice is built from the
        // intent that the click recorded.
        Notice notice = Robolectric.buildActivity(Notice.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("", text(notice, R.id.noticeLabel));
        assertEquals("Choir at five", text(notice, R.id.noticeText));

        // Later writes show without restarting Notice, because writes reach its listeners at once.
        database.getReference("notice/label").setValue("Notice");
        database.getReference("notice/text").setValue("Choir at six");
        assertEquals("Notice", text(notice, R.id.noticeLabel));
        assertEquals("Choir at six", text(notice, R.id.noticeText));
    }
}
