// Stand-in for the ad mediation library's loader. No ad network is reached: a request is filled
// only for a platform that a test put in filled; every other one fails as a network with no fill.
package com.globalad.lib;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import com.globalad.lib.a.d;
import com.globalad.lib.b.e;

public class b_2 {

    public static final Set<Long> filled = new HashSet<>();

    private static final b_2 instance = new b_2();

    public static b_2 a() {
        return instance;
    }

    public void a(Context context, long platform, String id, e listener) {
        if (filled.contains(platform)) {
            listener.a(new com.globalad.lib.b.a_2());
        } else {
            listener.a(null, "no fill");
        }
    }

    public void a(Context context, long platform, String id, d listener) {
        if (filled.contains(platform)) {
            listener.a(new com.globalad.lib.a.a_2());
        } else {
            listener.a(null, "no fill");
        }
    }
}
