/*
 * Builds hymn pages as fragments that inflate one shared layout and subscribe to one database node
 * each, whose listener fills the page's text view. The base onCreateView derives the node path
 * from the concrete class name and asks the subclass, through the abstract listener hook, for the
 * ValueEventListener to register, so each nested class only chooses its listener. Registering
 * calls the listener at once with the current value and again after each write to that node, so
 * the view may already hold text before onCreateView returns.
 */
package com.evrifen.jservx.hymnal;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrifen.jservx.R;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * A hymn page: shows the text of its own database node, named after the page less "Fragment".
 * Each page gives only the listener that fills its text view.
 */
public abstract class HymnalFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; with true the view would be added twice.
        View view = inflater.inflate(R.layout.hymn_page, container, false);
        // The simple name of a nested class leaves out the outer class, so Hymn248AltFragment
        // reads node "Hymn248Alt" and HymnPart189Fragment reads "HymnPart189". replace removes
        // every "Fragment", and renaming a subclass changes the node it reads.
        String node = getClass().getSimpleName().replace("Fragment", "");
        // listener(...) runs before registration, so a subclass that records the text view does so
        // before the first callback; hymn_page must contain R.id.hymnText.
        FirebaseDatabase.getInstance().getReference(node).addValueEventListener(listener(view.findViewById(R.id.hymnText)));
        return view;
    }

    /**
     * Receives this page's text view and returns a new listener for this page; it is called once
     * per onCreateView.
     */
    abstract ValueEventListener listener(TextView textView);

    /**
     * Rows 0 to 7 of the index are HymnPart189 to HymnPart196, and each nested class passes itself
     * and the view to its listener.
     */
    public static class HymnPart189Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new HymnPart189Listener(this, textView);
        }
    }

    public static class HymnPart190Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new HymnPart190Listener(this, textView);
        }
    }

    public static class HymnPart191Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new HymnPart191Listener(this, textView);
        }
    }

    public static class HymnPart192Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new HymnPart192Listener(this, textView);
        }
    }

    public static class HymnPart193Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new HymnPart193Listener(this, textView);
        }
    }

    public static class HymnPart194Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new HymnPart194Listener(this, textView);
        }
    }

    public static class HymnPart195Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new HymnPart195Listener(this, textView);
        }
    }

    public static class HymnPart196Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new HymnPart196Listener(this, textView);
        }
    }

    /**
     * Rows 8 to 15 continue with Hymn242 to Hymn249, with no 247, and with Hymn248Alt after
     * Hymn248.
     */
    public static class Hymn242Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new Hymn242Listener(this, textView);
        }
    }

    public static class Hymn243Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new Hymn243Listener(this, textView);
        }
    }

    public static class Hymn244Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new Hymn244Listener(this, textView);
        }
    }

    public static class Hymn245Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new Hymn245Listener(this, textView);
        }
    }

    public static class Hymn246Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new Hymn246Listener(this, textView);
        }
    }

    public static class Hymn248Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new Hymn248Listener(this, textView);
        }
    }

    /**
     * Reads node "Hymn248Alt", which is separate from the "Hymn248" node of the class above.
     */
    public static class Hymn248AltFragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new Hymn248AltListener(this, textView);
        }
    }

    /**
     * Index row 15, the last page of this family.
     */
    public static class Hymn249Fragment extends HymnalFragment {
        @Override
        ValueEventListener listener(TextView textView) {
            return new Hymn249Listener(this, textView);
        }
    }
}
