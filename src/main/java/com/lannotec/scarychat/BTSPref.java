package com.lannotec.scarychat;

import android.content.Context;
import android.content.SharedPreferences;

public class BTSPref {
    private static final String PREFS_NAME = "BTS";

    public BTSPref() {
        super();
    }

    // set preference
    public static boolean setPreference(Context context, String key, int i) {
        SharedPreferences settings;
        boolean check;
        SharedPreferences.Editor editor;
        // Mode 0 is Context.MODE_PRIVATE, so both methods use the same private "BTS" file.
        settings = context.getSharedPreferences(PREFS_NAME, 0);
        editor = settings.edit();
        editor.putInt(key, i);
        // commit() writes synchronously and returns whether the write succeeded.
        check = editor.commit();
        return check;
    }

    // get preference
    public static int getPreference(Context context, String key) {
        SharedPreferences settings;
        int i;
        settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key yields the raw resource id R.raw.jungkook.
        i = settings.getInt(key, R.raw.jungkook);

        return i;
    }

}
