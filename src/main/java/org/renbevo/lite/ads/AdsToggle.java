package org.renbevo.lite.ads;

/**
 * Provides a toggle for the ads
 */
public class AdsToggle {

    /**
     * Absolutely ensure ads are NOT loaded when set to true
     * @return true means ads are disables and will not be loaded
     */
    public static boolean isAdsDisabled() {
        // Every AdManager load method returns before requesting anything when this is true.
        return false; //returning true would disable ads!
    }
}
