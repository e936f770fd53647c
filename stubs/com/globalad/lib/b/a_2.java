// Stand-in for the ad mediation library's loaded ad.
package com.globalad.lib.b;

public class a_2 {

    public boolean destroyed;

    public void b() {
        destroyed = true;
    }
}
