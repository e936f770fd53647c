// Stand-in for the ad mediation library's ad listener.
package com.globalad.lib.b;

public interface e {

    void a(a_2 ad);

    void b(a_2 ad);

    void a(a_2 ad, Object error);
}
