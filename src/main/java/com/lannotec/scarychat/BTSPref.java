/*
 * Stores and reads int values by key in the private shared-preferences file named BTS.
 */
package com.lannotec.scarychat;

import android.content.Context;
import android.content.SharedPreferences;

public class BTSPref {
    private static final String PREFS_NAME = "BTS";

    // set preference
    public static boolean setPreference(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }

    // get preference
    public static int getPreference(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key yields the R.raw.jungkook resource id.
        return settings.getInt(key, R.raw.jungkook);
    }

}
