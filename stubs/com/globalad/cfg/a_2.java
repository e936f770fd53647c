// Stand-in for the ad library's config loader: it hands over the default preferences, then the
// remote config when the remote-config stand-in holds values.
package com.globalad.cfg;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class a_2 {

    private static final a_2 instance = new a_2();

    public static a_2 a() {
        return instance;
    }

    public void a(Context context, a_3 callback) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        callback.a(prefs);
        if (!com.google.firebase.b.a_2.values.isEmpty()) {
            callback.a(prefs, new com.google.firebase.b.a_2());
        }
    }

    public interface a_3 {

        void a(SharedPreferences cfgPreference);

        void a(SharedPreferences cfgPreference, com.google.firebase.b.a_2 config);
    }
}
