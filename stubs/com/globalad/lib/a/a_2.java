// Stand-in for the ad mediation library's loaded native ad.
package com.globalad.lib.a;

public class a_2 {
}
