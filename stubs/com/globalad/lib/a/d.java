// Stand-in for the ad mediation library's native ad listener.
package com.globalad.lib.a;

public interface d {

    void a(a_2 ad);

    void b(a_2 ad);

    void a(a_2 ad, Object error);
}
