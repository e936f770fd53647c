/*
 * Tests AdManager and NativeAdLoader on top of stub ad libraries, steering each outcome through
 * static stub state. b_2.filled picks which platforms fill, the remote-config values map decides
 * whether remote config is delivered, and NativeAdsManager.queued holds ads per placement.
 * tearDown clears all of that and the ImageLoader. The listener appends "failed" or the loaded ad
 * to events, so tests can check the order of fallback outcomes.
 */
package org.renbevo.lite.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.globalad.lib.b_2;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renbevo.lite.App;
import org.renbevo.lite.util.FeatureFlags;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import play.tube.playtube.videotube.musictube.tubevideo.R;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final App app = App.getApp();
    private final AdManager ads = AdManager.getInstance();
    private final List<Object> events = new ArrayList<>();
    private final AdManager.AdListener listener = new AdManager.AdListener() {
        @Override
        public void onFailed() {
            events.add("failed");
        }

        @Override
        public void onLoaded(com.globalad.lib.b.a_2 ad) {
            events.add(ad);
        }
    };

    @After
    public void tearDown() {
        b_2.filled.clear();
        com.google.firebase.b.a_2.values.clear();
        NativeAdsManager.queued.clear();
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void flagsComeFromPreferencesThenFromRemoteConfig() {
        SharedPreferences cfg = app.getSharedPreferences("cfg", Context.MODE_PRIVATE);
        cfg.edit().putBoolean("key_super_on", true).commit();
        // PreferenceManager.getDefaultSharedPreferences asks the context for its file, so this
        // wrapper makes the config stub read cfg whatever file name it asks for.
        ads.init(new ContextWrapper(app) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return cfg;
            }
        });
        assertTrue(FeatureFlags.superOn);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The default file turns on super and web; iswebdownload is absent, so webDownload stays
        // false.
        prefs.edit().putBoolean("key_super_on", true).putBoolean("key_web_on", true).commit();
        ads.init(app);
        assertTrue(FeatureFlags.superOn);
        assertTrue(FeatureFlags.webOn);
        assertFalse(FeatureFlags.webDownload);

        // A non-empty values map makes the config stub also deliver remote config, which reads
        // missing keys as false. The flags then follow remote config, and AdManager writes them
        // back into the default preferences.
        com.google.firebase.b.a_2.values.put("iswebdownload", true);
        ads.init(app);
        assertFalse(FeatureFlags.superOn);
        assertFalse(FeatureFlags.webOn);
        assertTrue(FeatureFlags.webDownload);
        assertFalse(prefs.getBoolean("key_super_on", true));
        assertTrue(prefs.getBoolean("iswebdownload", false));
    }

    @Test
    public void firstAdFallsBackFromTheConfiguredPlatform() {
        b_2.filled.add(3L);
        ads.loadFirstAd(app, listener);
        // Only platform 3 fills, so the first attempt fails and the next one fills: one "failed"
        // comes before the ad.
        assertEquals(Arrays.asList("failed", ads.firstAd), events);
        ads.destroyFirstAd();
        // destroyFirstAd destroys the ad but leaves it in firstAd, unlike the destroy methods of
        // the other slots.
        assertTrue(ads.firstAd.destroyed);

        b_2.filled.clear();
        events.clear();
        ads.resetFirstAds();
        ads.loadFirstAd(app, listener);
        // With nothing filling, three attempts fail and firstAd stays null.
        assertEquals(Arrays.asList("failed", "failed", "failed"), events);
        assertNull(ads.firstAd);
        ads.loadFirstAd(app, listener);
        // Without resetFirstAds in between, a second load makes no attempt, so no event is added.
        assertEquals(3, events.size());

        b_2.filled.add(1L);
        ads.resetFirstAds();
        // After the reset, platform 1 fills on the first attempt, so the only new event is the ad
        // itself.
        ads.loadFirstAd(app, listener);
        assertEquals(4, events.size());
        assertSame(ads.firstAd, events.get(3));
    }

    @Test
    public void otherSlotsFillOrStayEmptyAndDestroyClearsThem() {
        b_2.filled.add(4L);
        ads.loadSecondAd(app);
        ads.loadThirdAd(app);
        ads.loadFourthAd(app);
        com.globalad.lib.b.a_2 second = ads.secondAd;
        assertNotNull(second);
        assertNotNull(ads.thirdAd);
        assertNotNull(ads.fourthAd);
        ads.destroySecondAd();
        ads.destroyThirdAd();
        ads.destroyFourthAd();
        assertTrue(second.destroyed);
        // These destroy methods also clear their slot, so the fields read null afterwards.
        assertNull(ads.secondAd);
        assertNull(ads.thirdAd);
        assertNull(ads.fourthAd);

        b_2.filled.clear();
        ads.init(app);
        ads.loadSecondAd(app);
        ads.loadThirdAd(app);
        ads.loadFourthAd(app);
        assertNull(ads.secondAd);
        assertNull(ads.thirdAd);
        assertNull(ads.fourthAd);
    }

    @Test
    public void nativeAdReachesItsListenerAfterFallback() {
        List<com.globalad.lib.a.a_2> loaded = new ArrayList<>();
        ads.loadNativeAd(app, loaded::add);
        // A failed native load never reaches the listener, so nothing is added.
        assertTrue(loaded.isEmpty());

        b_2.filled.add(4L);
        ads.init(app);
        ads.loadNativeAd(app, loaded::add);
        // Once platform 4 fills, the listener gets exactly one ad.
        assertEquals(1, loaded.size());
    }

    @Test
    public void nativeAdViewIsFilledFromTheAd() {
        NativeAdLoader loader = NativeAdLoader.getInstance();
        assertNull(loader.getAd());
        NativeAd small = new NativeAd("Install", "Title", "Body", new ColorDrawable(1));
        NativeAd big = new NativeAd("Open", "Big", "Long body", new ColorDrawable(2));
        // Two ads are queued for placement p; load("p") takes both, and each getAd() call below
        // hands out the next one, small and then big.
        NativeAdsManager.queued.put("p", new ArrayDeque<>(Arrays.asList(small, big)));
        loader.load("p");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The two-argument form leaves the body text empty, shows i9 with the bundled l9
        // background and the ad image in i7, hides i8, puts an AdChoicesView in h4 and registers
        // the call-to-action view on the ad.
        View view = loader.inflateAdView(activity, loader.getAd());
        TextView action = view.findViewById(R.id.c5);
        assertEquals("Install", action.getText().toString());
        assertEquals("Title", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("", ((TextView) view.findViewById(R.id.text)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.i9).getVisibility());
        assertEquals(R.drawable.l9, shadowOf(view.findViewById(R.id.i9).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, view.findViewById(R.id.i8).getVisibility());
        assertSame(small.f(), ((ImageView) view.findViewById(R.id.i7)).getDrawable());
        assertTrue(((FrameLayout) view.findViewById(R.id.h4)).getChildAt(0) instanceof AdChoicesView);
        assertSame(action, small.registered);

        // Passing true shows the body text and moves the ad image to i8, hiding i9.
        view = loader.inflateAdView(activity, loader.getAd(), true);
        assertEquals("Long body", ((TextView) view.findViewById(R.id.text)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.i9).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.i8).getVisibility());
        assertSame(big.f(), ((ImageView) view.findViewById(R.id.i8)).getDrawable());
    }
}
