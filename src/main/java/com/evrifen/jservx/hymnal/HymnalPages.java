package com.evrifen.jservx.hymnal;

import android.widget.TextView;

import com.google.firebase.database.ValueEventListener;

/**
 * A hymn page whose text view becomes the shared hymnText when it is created; its listener fills
 * hymnText.
 */
public abstract class HymnalPages extends HymnalFragment {
    static TextView hymnText;

    @Override
    ValueEventListener listener(TextView textView) {
        hymnText = textView;
        return listener();
    }

    abstract ValueEventListener listener();

    public static class Hymnal194Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerOne(this);
        }
    }

    public static class Hymnal195Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerThree(this);
        }
    }

    public static class Hymnal196Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerFive(this);
        }
    }

    public static class Hymnal197Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerSeven(this);
        }
    }

    public static class Hymnal198Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerNine(this);
        }
    }

    public static class Hymnal199Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerEleven(this);
        }
    }

    public static class Hymnal200Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerThirteen(this);
        }
    }

    public static class Hymnal201Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerFifteen(this);
        }
    }

    public static class Hymnal202Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerSeventeen(this);
        }
    }

    public static class Hymnal248AFragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerFour(this);
        }
    }

    public static class Hymnal248BFragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerTwo(this);
        }
    }

    public static class Hymnal249Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerSix(this);
        }
    }

    public static class Hymnal250Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerEight(this);
        }
    }

    public static class Hymnal251Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerTen(this);
        }
    }

    public static class Hymnal252Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerTwelve(this);
        }
    }

    public static class Hymnal253Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerFourteen(this);
        }
    }

    public static class Hymnal254Fragment extends HymnalPages {
        @Override
        ValueEventListener listener() {
            return new ToastErrorListenerSixteen(this);
        }
    }
}
