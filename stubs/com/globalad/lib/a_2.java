// Stand-in for the ad mediation library's global settings.
package com.globalad.lib;

public class a_2 {

    public static long a;

    public static long b;
}
