package org.renbevo.lite.util;

/**
 * Set by AdManager from the preferences and from remote config.
 */
public class FeatureFlags {

    public static boolean superOn;
    public static boolean webOn;
    public static boolean webDownload;
}
