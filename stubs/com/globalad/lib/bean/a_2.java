// Stand-in for the ad mediation library's event base.
package com.globalad.lib.bean;

public class a_2 {
}
