/*
 * A second family of hymn pages that share one static text view instead of passing a view to each
 * listener. The base listener(TextView) stores the view in hymnText and then delegates to a
 * no-argument hook that each nested page implements. Its listeners write each new value into
 * hymnText, which points at the view of the most recently created page. On a failed read they show
 * a toast and leave the text as it was. Node names still come from HymnalFragment, so
 * Hymnal248BFragment reads "Hymnal248B".
 */
package com.evrifen.jservx.hymnal;

import android.widget.TextView;

import com.google.firebase.database.ValueEventListener;

/**
 * A hymn page whose text view becomes the shared hymnText when it is created; its listener fills
 * hymnText.
 */
public abstract class HymnalPages extends HymnalFragment {
    /**
     * Shared by every page and listener of this family, and holds only the last view handed in. It
     * is null until the first page is created.
     */
    static TextView hymnText;

    @Override
    ValueEventListener listener(TextView textView) {
        // This must come before the return, because registration calls onDataChange at once and
        // that writes to hymnText. In the other order the first value would go to the previous
        // page's view, or to null on the first page.
        hymnText = textView;
        return listener();
    }

    /**
     * Returns a listener bound to this page as its owner; the listeners shown use the owner only
     * to get the activity for their toast.
     */
    abstract ValueEventListener listener();

    /**
     * Rows 16 to 24 of the index, Hymnal194 to Hymnal202.
     */
    public static class Hymnal194Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal194Listener(this);
        }
    }

    public static class Hymnal195Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal195Listener(this);
        }
    }

    public static class Hymnal196Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal196Listener(this);
        }
    }

    public static class Hymnal197Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal197Listener(this);
        }
    }

    public static class Hymnal198Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal198Listener(this);
        }
    }

    public static class Hymnal199Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal199Listener(this);
        }
    }

    public static class Hymnal200Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal200Listener(this);
        }
    }

    public static class Hymnal201Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal201Listener(this);
        }
    }

    public static class Hymnal202Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal202Listener(this);
        }
    }

    /**
     * Reads node "Hymnal248A"; the class after it reads "Hymnal248B".
     */
    public static class Hymnal248AFragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal248AListener(this);
        }
    }

    public static class Hymnal248BFragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal248BListener(this);
        }
    }

    public static class Hymnal249Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal249Listener(this);
        }
    }

    public static class Hymnal250Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal250Listener(this);
        }
    }

    public static class Hymnal251Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal251Listener(this);
        }
    }

    public static class Hymnal252Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal252Listener(this);
        }
    }

    public static class Hymnal253Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal253Listener(this);
        }
    }

    /**
     * Index row 32, the last of the 33 rows.
     */
    public static class Hymnal254Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new Hymnal254Listener(this);
        }
    }
}
