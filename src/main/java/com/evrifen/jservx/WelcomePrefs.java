/*
 * Persists whether the app is on its first launch in a private preferences file. isFirstTimeLaunch
 * reads it and setFirstTimeLaunch writes it, through one shared editor.
 */
package com.evrifen.jservx;

import android.content.Context;
import android.content.SharedPreferences;

public class WelcomePrefs {
    // Shared Preferences
    final SharedPreferences pref;
    // Editor for Shared preferences
    final SharedPreferences.Editor editor;
    // Context
    final Context context;
    // Shared pref mode
    final int mode = Context.MODE_PRIVATE;

    public WelcomePrefs(Context context) {
        this.context = context;
        pref = this.context.getSharedPreferences("ghs-welcome", mode);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
        // commit writes synchronously, so the flag is saved before this returns.
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // True until a value has been stored.
        return pref.getBoolean("IsFirstTimeLaunch", true);
    }
}
