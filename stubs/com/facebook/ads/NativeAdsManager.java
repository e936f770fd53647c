// Stand-in for Facebook's native ads manager. No ad network is reached: it loads the ads that a
// test queued for its placement, and none by default.
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class NativeAdsManager {

    public static final Map<String, Deque<NativeAd>> queued = new HashMap<>();

    private final String placementId;
    private final int count;
    private final Deque<NativeAd> loaded = new ArrayDeque<>();

    public NativeAdsManager(Context context, String placementId, int count) {
        this.placementId = placementId;
        this.count = count;
    }

    public void a() {
        Deque<NativeAd> ads = queued.getOrDefault(placementId, new ArrayDeque<>());
        while (loaded.size() < count && !ads.isEmpty()) {
            loaded.add(ads.poll());
        }
    }

    public boolean d() {
        return !loaded.isEmpty();
    }

    public NativeAd c() {
        return loaded.poll();
    }
}
