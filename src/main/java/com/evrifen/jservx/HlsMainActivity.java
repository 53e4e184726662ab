/*
 * Builds the hymn index once in onCreate by pairing each entry of PAGES with the title at the same
 * index, so hymns, PAGES and R.array.hymn_titles share one order. The adapter first shows hymns; a
 * search swaps in the filtered list shown, and a tap maps a row position through shown back to its
 * index in hymns, which picks the fragment class to open. Back presses pop an open page first.
 */
package com.evrifen.jservx;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrifen.jservx.adapter.HymnAdapter;
import com.evrifen.jservx.hymnal.HymnalFragment;
import com.evrifen.jservx.hymnal.HymnalPages;
import com.evrifen.jservx.model.Hymn;

import java.util.ArrayList;
import java.util.List;

/**
 * The hymn index: a search field, the Notice button and one row a hymn page; a tap opens the
 * row's page over the index.
 */
public class HlsMainActivity extends Activity implements View.OnClickListener, TextWatcher {
    // The pages of the index, in the order of R.array.hymn_titles
    static final Class<?>[] PAGES = {
            HymnalFragment.HymnPart189Fragment.class, HymnalFragment.HymnPart190Fragment.class,
            HymnalFragment.HymnPart191Fragment.class, HymnalFragment.HymnPart192Fragment.class,
            HymnalFragment.HymnPart193Fragment.class, HymnalFragment.HymnPart194Fragment.class,
            HymnalFragment.HymnPart195Fragment.class, HymnalFragment.HymnPart196Fragment.class,
            HymnalFragment.Hymn242Fragment.class, HymnalFragment.Hymn243Fragment.class,
            HymnalFragment.Hymn244Fragment.class, HymnalFragment.Hymn245Fragment.class,
            HymnalFragment.Hymn246Fragment.class, HymnalFragment.Hymn248Fragment.class,
            HymnalFragment.Hymn248AltFragment.class, HymnalFragment.Hymn249Fragment.class,
            HymnalPages.Hymnal194Fragment.class, HymnalPages.Hymnal195Fragment.class,
            HymnalPages.Hymnal196Fragment.class, HymnalPages.Hymnal197Fragment.class,
            HymnalPages.Hymnal198Fragment.class, HymnalPages.Hymnal199Fragment.class,
            HymnalPages.Hymnal200Fragment.class, HymnalPages.Hymnal201Fragment.class,
            HymnalPages.Hymnal202Fragment.class, HymnalPages.Hymnal248AFragment.class,
            HymnalPages.Hymnal248BFragment.class, HymnalPages.Hymnal249Fragment.class,
            HymnalPages.Hymnal250Fragment.class, HymnalPages.Hymnal251Fragment.class,
            HymnalPages.Hymnal252Fragment.class, HymnalPages.Hymnal253Fragment.class,
            HymnalPages.Hymnal254Fragment.class,
    };

    boolean backPressedOnce;
    final ArrayList<Hymn> hymns = new ArrayList<>();
    // The rows shown now, in the adapter's order
    List<Hymn> shown = hymns;
    HymnAdapter adapter;
    RecyclerView hymnList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Titles are read by PAGES index, so the array needs at least PAGES.length entries or the
        // loop throws.
        String[] titles = getResources().getStringArray(R.array.hymn_titles);
        for (int i = 0; i < PAGES.length; i++) {
            // The number is the one in the page's name: HymnPart189Fragment -> 189
            int number = Integer.parseInt(PAGES[i].getSimpleName().replaceAll("\\D", ""));
            // Pages nested in HymnalPages get the hymnal_pages label; every other class, here
            // those in HymnalFragment, gets hymnal_fragment.
            int set = PAGES[i].getEnclosingClass() == HymnalPages.class ? R.string.hymnal_pages : R.string.hymnal_fragment;
            hymns.add(new Hymn(number, titles[i], getString(set)));
        }
        adapter = new HymnAdapter(hymns);
        hymnList = findViewById(R.id.hymnList);
        hymnList.setLayoutManager(new LinearLayoutManager(this));
        hymnList.setAdapter(adapter);
        // The click listener is set each time a row view attaches, so a recycled row that comes
        // back into view keeps it; detaching needs no cleanup.
        hymnList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View row) {
                row.setOnClickListener(HlsMainActivity.this);
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
            }
        });
        ((EditText) findViewById(R.id.search)).addTextChangedListener(this);
        findViewById(R.id.notice).setOnClickListener(button -> startActivity(new Intent(this, Notice.class)));

        // The welcome dialog appears on the first launch only, since the flag is cleared right
        // after showing it.
        WelcomePrefs welcomePrefs = new WelcomePrefs(this);
        if (welcomePrefs.isFirstTimeLaunch()) {
            new AlertDialog.Builder(this).setMessage(R.string.welcome).setPositiveButton(android.R.string.ok, null).show();
            welcomePrefs.setFirstTimeLaunch(false);
        }
    }

    // Opens the page of the tapped row's hymn
    @Override
    public void onClick(View row) {
        // The adapter position indexes the list the adapter holds, which is shown after any
        // search, not hymns.
        Hymn hymn = shown.get(hymnList.getChildAdapterPosition(row));
        // indexOf finds the hymn in the full list, whose order matches PAGES; after typing 249,
        // rows 0 and 1 map back to indexes 15 and 27.
        Fragment page = Fragment.instantiate(this, PAGES[hymns.indexOf(hymn)].getName());
        // Replacing android.R.id.content covers the whole index, and the back stack entry lets
        // onBackPressed pop the page.
        getFragmentManager().beginTransaction().replace(android.R.id.content, page).addToBackStack(null).commit();
    }

    // Narrows the index to the hymns whose number or title holds the typed text, ignoring case
    @Override
    public void afterTextChanged(Editable typed) {
        // An empty query is contained in every string, so it restores all hymns in a fresh list;
        // "24" matches numbers 242 to 249 and any title holding 24.
        String query = typed.toString().toLowerCase();
        shown = new ArrayList<>();
        for (Hymn hymn : hymns) {
            if (String.valueOf(hymn.getNumber()).contains(query) || hymn.getTitle().toLowerCase().contains(query)) {
                shown.add(hymn);
            }
        }
        adapter.setHymns(shown);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    // Back closes an open page; on the index it leaves only when pressed twice within 2 seconds
    @Override
    public void onBackPressed() {
        // popBackStackImmediate returns true only when a page was open, so the exit logic runs
        // only on the bare index.
        if (getFragmentManager().popBackStackImmediate()) {
            return;
        }
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
        // ResetFlagTask gets this activity and runs on the main thread 2000 ms later; a press
        // while backPressedOnce is still true calls super.onBackPressed.
        new Handler(Looper.getMainLooper()).postDelayed(new ResetFlagTask(this), 2000);
    }
}
