// Stand-in for the ad mediation library's global switch.
package com.globalad.lib;

public class c_2 {

    public static boolean a;
}
