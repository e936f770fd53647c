/*
 * Keeps one manager that loads ads for four slots of one type and a fifth, native slot, and falls
 * back through a list of placements for each slot when a load fails. init must run first: it
 * registers a config callback that copies three remote flags into FeatureFlags and the config
 * preferences, then fills each slot's list and picks its starting position. Each load method
 * passes the platform and id of the entry at the slot's index, together with a callback. A failure
 * advances the index and retries, and a success keeps the ad. Every load returns at once while
 * AdsToggle reports ads disabled.
 */
package org.renbevo.lite.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.globalad.lib.b.e;
import com.globalad.lib.bean.AdWrapper;

import java.util.ArrayList;

import org.renbevo.lite.util.FeatureFlags;

public class AdManager {


  /**
   * Volatile so that the double-checked creation in getInstance publishes a fully built manager.
   */
  private static volatile AdManager instance = null;

  /**
   * Each field holds the last ad its slot loaded, or null after a failure; the destroy methods for
   * the second to fourth slots also clear their fields.
   */
  public com.globalad.lib.b.a_2 firstAd;
  public com.globalad.lib.b.a_2 secondAd;
  public com.globalad.lib.b.a_2 thirdAd;
  public com.globalad.lib.b.a_2 fourthAd;

  private ArrayList<AdWrapper> firstWrappers = new ArrayList<>();
  /**
   * Each index names the list entry that the next load of its slot will try. It only moves
   * forward, on failure, and only init, or resetFirstAds for the first slot, sets it back.
   */
  private int firstIndex = 0;
  private ArrayList<AdWrapper> secondWrappers = new ArrayList<>();
  private int secondIndex = 0;
  private ArrayList<AdWrapper> thirdWrappers = new ArrayList<>();
  private int thirdIndex = 0;
  private ArrayList<AdWrapper> fourthWrappers = new ArrayList<>();
  private int fourthIndex = 0;
  private ArrayList<AdWrapper> fifthWrappers = new ArrayList<>();
  private int fifthIndex = 0;
  private ArrayList<AdWrapper> nativeWrappers = new ArrayList<>();
  private int nativeIndex = 0;



  /**
   * init global ad params
   */
  private void configureLib(long testTimes, long testPlatform) {
    // Writes into static fields of the library, so the values hold for every user of it; the
    // constructor passes 2 and 1.
    com.globalad.lib.a_2.a = testTimes;
    com.globalad.lib.a_2.b = testPlatform;
  }

  public static AdManager getInstance() {
    if (instance == null) {
      synchronized (AdManager.class) {
        if (instance == null) {
          instance = new AdManager();
        }
      }
    }
    return instance;
  }

  /**
   * The global values are set here, before any list is built, because init compares each entry's
   * platform with the second value.
   */
  private AdManager() {
    com.globalad.lib.c_2.a = true;
    configureLib(2, 1);

  }

  /**
   * Call once before any load. A later call clears and rebuilds every list, so every slot starts
   * again from its starting position.
   */
  public void init(Context context) {

    com.globalad.cfg.a_2.a().a(context, new com.globalad.cfg.a_2.a_3() {
      @Override
      public void a(SharedPreferences cfgPreference) {
          // Flags come from the config preferences, where new values are saved, and an absent key
          // reads as false. Any error while reading leaves the current flag values as they were.
          try {
            FeatureFlags.superOn = cfgPreference.getBoolean("key_super_on",false);
            FeatureFlags.webOn = cfgPreference.getBoolean("key_web_on",false);
            FeatureFlags.webDownload =cfgPreference.getBoolean("iswebdownload",false);
          } catch (Throwable e) {
          }
      }

      // Saves each new flag to the preferences with its own apply call, then sets it in
      // FeatureFlags so the running app uses the new value straight away.
      @Override
      public void a(SharedPreferences cfgPreference, com.google.firebase.b.a_2 config) {
          cfgPreference.edit().putBoolean("key_super_on", config.c("key_super_on")).apply();
          cfgPreference.edit().putBoolean("key_web_on", config.c("key_web_on")).apply();
           cfgPreference.edit().putBoolean("iswebdownload", config.c("iswebdownload")).apply();

          FeatureFlags.superOn=config.c("key_super_on");
          FeatureFlags.webOn=config.c("key_web_on");
          FeatureFlags.webDownload=config.c("iswebdownload");


      }
    });

    firstWrappers.clear();
    firstIndex = 0;

    // Each slot lists four entries, in platform order 2, 1, 3, 4, with an id for that slot; only
    // the platform-2 id comes from AdUnitIds.
    firstWrappers.add(new AdWrapper(2L, AdUnitIds.placementIdFirst));
    firstWrappers.add(new AdWrapper(1L, "YOUR_ADMOB_AD_UNIT_ID_1"));
    firstWrappers.add(new AdWrapper(3, "YOUR_PLATFORM3_AD_ID_1"));
    firstWrappers.add(new AdWrapper(4, "YOUR_PLATFORM4_AD_ID_1"));
    // Starts at the first entry whose platform matches the library's global value, or stays at 0
    // if none matches. With the constructor's value of 1 this selects position 1, so loading
    // begins there and position 0 is not tried, because the index never moves back.
    for (int i = 0; i < firstWrappers.size(); i++) {
      if (firstWrappers.get(i).platform == com.globalad.lib.a_2.b) {
        firstIndex = i;
        break;
      }
    }

   secondWrappers.clear();
    secondIndex = 0;

    secondWrappers.add(new AdWrapper(2L, AdUnitIds.placementIdSecond));
    secondWrappers.add(new AdWrapper(1L, "YOUR_ADMOB_AD_UNIT_ID_2"));
    secondWrappers.add(new AdWrapper(3, "YOUR_PLATFORM3_AD_ID_2"));
    secondWrappers.add(new AdWrapper(4, "YOUR_PLATFORM4_AD_ID_2"));
    for (int i = 0; i < secondWrappers.size(); i++) {
      if (secondWrappers.get(i).platform == com.globalad.lib.a_2.b) {
        secondIndex = i;
        break;
      }
    }

   thirdWrappers.clear();
    thirdIndex = 0;

    thirdWrappers.add(new AdWrapper(2L, AdUnitIds.placementIdThird));
    thirdWrappers.add(new AdWrapper(1L, "YOUR_ADMOB_AD_UNIT_ID_3"));
    thirdWrappers.add(new AdWrapper(3, "YOUR_PLATFORM3_AD_ID_3"));
    thirdWrappers.add(new AdWrapper(4, "YOUR_PLATFORM4_AD_ID_3"));
    for (int i = 0; i < thirdWrappers.size(); i++) {
      if (thirdWrappers.get(i).platform == com.globalad.lib.a_2.b) {
        thirdIndex = i;
        break;
      }
    }

   fourthWrappers.clear();
    fourthIndex = 0;

    fourthWrappers.add(new AdWrapper(2L, AdUnitIds.placementIdFourth));
    fourthWrappers.add(new AdWrapper(1L, "YOUR_ADMOB_AD_UNIT_ID_4"));
    fourthWrappers.add(new AdWrapper(3, "YOUR_PLATFORM3_AD_ID_4"));
    fourthWrappers.add(new AdWrapper(4, "YOUR_PLATFORM4_AD_ID_4"));
    for (int i = 0; i < fourthWrappers.size(); i++) {
      if (fourthWrappers.get(i).platform == com.globalad.lib.a_2.b) {
        fourthIndex = i;
        break;
      }
    }

    // The native slot takes the fifth placement id.
    nativeWrappers.clear();
    nativeIndex = 0;

    nativeWrappers.add(new AdWrapper(2L, AdUnitIds.placementIdFifth));
    nativeWrappers.add(new AdWrapper(1L, "YOUR_ADMOB_AD_UNIT_ID_5"));
    nativeWrappers.add(new AdWrapper(3, "YOUR_PLATFORM3_AD_ID_5"));
    nativeWrappers.add(new AdWrapper(4, "YOUR_PLATFORM4_AD_ID_5"));
    for (int i = 0; i < nativeWrappers.size(); i++) {
      if (nativeWrappers.get(i).platform == com.globalad.lib.a_2.b) {
        nativeIndex = i;
        break;
      }
    }


  }

  // first ad

  public void resetFirstAds() {
    // Rebuilds only the first slot's list, in the same way as init, so that slot can be loaded
    // again after every entry has failed.
    firstWrappers.clear();
    firstIndex = 0;

    firstWrappers.add(new AdWrapper(2L, AdUnitIds.placementIdFirst));
    firstWrappers.add(new AdWrapper(1L, "YOUR_ADMOB_AD_UNIT_ID_1"));
    firstWrappers.add(new AdWrapper(3, "YOUR_PLATFORM3_AD_ID_1"));
    firstWrappers.add(new AdWrapper(4, "YOUR_PLATFORM4_AD_ID_1"));
    for (int i = 0; i < firstWrappers.size(); i++) {
      if (firstWrappers.get(i).platform == com.globalad.lib.a_2.b) {
        firstIndex = i;
        break;
      }
    }
  }

  public void loadFirstAd(final Context context, final AdListener listener) {
    if (AdsToggle.isAdsDisabled()) {
      return;
    }
    // Once every entry has failed, the index equals the list size, and the call does nothing until
    // a reset.
    if (firstIndex <= firstWrappers.size() - 1) {
      com.globalad.lib.b_2.a().a(context, firstWrappers.get(firstIndex).platform,
              firstWrappers.get(firstIndex).otherId, new e() {
                @Override
                public void a(com.globalad.lib.b.a_2 ad) {
                  // A success leaves the index where it is, so the next call asks for the same
                  // placement again.
                  firstAd = ad;
                  if (listener != null) {
                    listener.onLoaded(ad);
                  }
                }

                @Override
                public void b(com.globalad.lib.b.a_2 ad) {

                }

                @Override
                public void a(com.globalad.lib.b.a_2 ad, Object error) {
                  // onFailed is sent for each failed entry, so one call can report several
                  // failures. For example, with the index at 1, failures at entries 1 and 2 give
                  // two onFailed calls before entry 3 is tried.
                  firstAd = null;
                  if (listener != null) {
                    listener.onFailed();
                  }

                  firstIndex++;
                  if (firstIndex < firstWrappers.size()) {
                    loadFirstAd(context,listener);
                  }
                }
              });
    }
  }

  public void destroyFirstAd() {
    if (firstAd != null) {
      firstAd.b();
    }
  }

  /**
   * Uses the same fallback as loadFirstAd but takes no listener, so a result is visible only
   * through secondAd, and only init restarts this slot.
   */
  public void loadSecondAd(final Context context) {
    if (AdsToggle.isAdsDisabled()) {
      return;
    }
    if (secondIndex <= secondWrappers.size() - 1) {

      com.globalad.lib.b_2.a().a(context, secondWrappers.get(secondIndex).platform,
              secondWrappers.get(secondIndex).otherId, new e() {
                @Override
                public void a(com.globalad.lib.b.a_2 ad) {
                  secondAd = ad;

                }

                @Override
                public void b(com.globalad.lib.b.a_2 ad) {

                }

                @Override
                public void a(com.globalad.lib.b.a_2 ad, Object error) {
                  secondAd = null;

                  // The retry recursion is bounded by the list length, which is four entries here.
                  secondIndex++;
                  if (secondIndex < secondWrappers.size()) {
                    loadSecondAd(context);
                  }
                }
              });
    }
  }

  /**
   * Clearing the field after b() means that a repeated call does nothing.
   */
  public void destroySecondAd() {
    if (secondAd != null) {
      secondAd.b();
      secondAd = null;
    }
  }

   /**
    * Uses the same fallback as loadSecondAd, for the third slot and thirdAd.
    */
   public void loadThirdAd(final Context context) {
    if (AdsToggle.isAdsDisabled()) {
      return;
    }
    if (thirdIndex <= thirdWrappers.size() - 1) {

      com.globalad.lib.b_2.a().a(context, thirdWrappers.get(thirdIndex).platform,
              thirdWrappers.get(thirdIndex).otherId, new e() {
                @Override
                public void a(com.globalad.lib.b.a_2 ad) {
                  thirdAd = ad;

                }

                @Override
                public void b(com.globalad.lib.b.a_2 ad) {

                }

                @Override
                public void a(com.globalad.lib.b.a_2 ad, Object error) {
                  thirdAd = null;

                  thirdIndex++;
                  if (thirdIndex < thirdWrappers.size()) {
                    loadThirdAd(context);
                  }
                }
              });
    }
  }

  public void destroyThirdAd() {
    if (thirdAd != null) {
      thirdAd.b();
      thirdAd = null;
    }
  }

  /**
   * Uses the same fallback for the fourth slot; once all four entries have failed, only init
   * restarts it.
   */
  public void loadFourthAd(final Context context) {
    if (AdsToggle.isAdsDisabled()) {
      return;
    }

    if (fourthIndex <= fourthWrappers.size() - 1) {
      com.globalad.lib.b_2.a().a(context, fourthWrappers.get(fourthIndex).platform,
              fourthWrappers.get(fourthIndex).otherId, new e() {
                @Override
                public void a(com.globalad.lib.b.a_2 ad) {
                  fourthAd = ad;

                }

                @Override
                public void b(com.globalad.lib.b.a_2 ad) {

                }

                @Override
                public void a(com.globalad.lib.b.a_2 ad, Object error) {
                  fourthAd = null;

                  fourthIndex++;
                  if (fourthIndex < fourthWrappers.size()) {
                    loadFourthAd(context);
                  }
                }
              });
    }
  }

  public void destroyFourthAd() {
    if (fourthAd != null) {
      fourthAd.b();
      fourthAd = null;
    }
  }



  /**
   * A loaded native ad goes to the listener and is not stored, and failures are never reported, so
   * when every entry fails the listener receives no call.
   */
  public void loadNativeAd(final Context context, final NativeAdListener listener) {
    if (AdsToggle.isAdsDisabled()) {
      return;
    }



    if (nativeIndex <= nativeWrappers.size() - 1) {
      com.globalad.lib.b_2.a().a(context, nativeWrappers.get(nativeIndex).platform,
              nativeWrappers.get(nativeIndex).otherId, new com.globalad.lib.a.d() {
                @Override
                public void a(com.globalad.lib.a.a_2 ad) {
                  if (listener != null) {
                    listener.onNativeLoaded(ad);
                  }
                }

                @Override
                public void b(com.globalad.lib.a.a_2 ad) {

                }

                @Override
                public void a(com.globalad.lib.a.a_2 ad, Object error) {

                  nativeIndex++;
                  if (nativeIndex < nativeWrappers.size()) {
                    loadNativeAd(context, listener);
                  }

                }
              });
    }

  }

   /**
    * Receives each native ad that loadNativeAd loads successfully.
    */
   public interface NativeAdListener {

    void onNativeLoaded(com.globalad.lib.a.a_2 ad);
  }

  /**
   * Gets onLoaded when a first-slot load succeeds, and onFailed for each first-slot entry that
   * fails.
   */
  public interface AdListener {

    void onFailed();

    void onLoaded(com.globalad.lib.b.a_2 ad);
  }


}
