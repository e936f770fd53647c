// Stand-in for the ad mediation library's platform and id pair.
package com.globalad.lib.bean;

public class AdWrapper {

    public long platform;

    public String otherId;

    public AdWrapper(long platform, String otherId) {
        this.platform = platform;
        this.otherId = otherId;
    }
}
