/*
 * Placement ids that AdManager puts first in each slot's list; ids one to five go to its five
 * slots.
 */
package org.renbevo.lite.ads;

public class AdUnitIds {

 /**
  * These are mutable statics read whenever a list is built, so a change takes effect at the next
  * init or resetFirstAds.
  */
 public static String placementIdFirst = "YOUR_FACEBOOK_PLACEMENT_ID_1";
 public static String placementIdSecond = "YOUR_FACEBOOK_PLACEMENT_ID_2";
 public static String placementIdThird = "YOUR_FACEBOOK_PLACEMENT_ID_3";
 public static String placementIdFourth = "YOUR_FACEBOOK_PLACEMENT_ID_4";
 public static String placementIdFifth="YOUR_FACEBOOK_PLACEMENT_ID_5";
  public static String placementIdSixth="YOUR_FACEBOOK_PLACEMENT_ID_6";
   public static String placementIdSeventh="YOUR_FACEBOOK_PLACEMENT_ID_7";
}
