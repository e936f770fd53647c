/*
 * Loads native ads with a Facebook NativeAdsManager held by an eagerly created singleton, and
 * binds an ad into an inflated view. setContext must run before load and before inflateAdView,
 * because both use the static context. getAd returns null before any load and whenever the
 * manager's d() is false.
 */
package org.renbevo.lite.ads;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import play.tube.playtube.videotube.musictube.tubevideo.R;

public class NativeAdLoader {
  private NativeAdsManager adLoader;

  private static Context context;
  private static NativeAdLoader instance = new NativeAdLoader();

  public static void setContext(Context context) {
    NativeAdLoader.context = context;
  }

  public static NativeAdLoader getInstance() {
    return instance;
  }

  public void load(String placementId) {
    // Each call replaces the previous manager, passing 5 as the count, so getAd reads only from
    // the latest placement.
    adLoader = new NativeAdsManager(context, placementId, 5);
    adLoader.a();
  }

  public NativeAd getAd() {
    if (adLoader != null) {
      if (adLoader.d()) {
        return adLoader.c();
      }
    }
    return null;
  }

  public View inflateAdView(Activity activity, NativeAd ad) {
    return inflateAdView(activity, ad, false);
  }

  /**
   * With bigview true, the icon frame is hidden, the image goes into the large cover view and the
   * summary is filled in. With false, the icon frame is shown with a fixed background, the cover
   * is hidden, the image goes into the view at R.id.i7 and the summary is left unset.
   */
  public View inflateAdView(Activity activity, NativeAd ad, boolean bigview) {
    ad.y();
    View nativeAdView = LayoutInflater.from(activity).inflate(R.layout.bv, null);
    FrameLayout mAdIcon = nativeAdView.findViewById(R.id.i9);
    ImageView mAdCover;
    if (bigview) {
      mAdIcon.setVisibility(View.GONE);//hide the mAdIcon
      mAdCover = nativeAdView.findViewById(R.id.i8);
      mAdCover.setVisibility(View.VISIBLE);
    } else {
      mAdCover = nativeAdView.findViewById(R.id.i7);
      mAdIcon.setVisibility(View.VISIBLE);
      mAdIcon.setBackground(ContextCompat.getDrawable(activity, R.drawable.l9));
      nativeAdView.findViewById(R.id.i8).setVisibility(View.GONE);//hide the mAdCover view
    }

    FrameLayout mAdChoice = nativeAdView.findViewById(R.id.h4);
    // The title and summary ids come from another library's R class, so the layout must contain
    // views with those ids or the setText calls below throw a NullPointerException.
    TextView mAdTitle = nativeAdView.findViewById(com.cloudtech.ads.R.id.title);
    TextView mAdSummary = nativeAdView.findViewById(com.cloudtech.ads.R.id.text);
    TextView mAdCallToAction = nativeAdView.findViewById(R.id.c5);
    mAdCallToAction.setText(ad.k());
    mAdTitle.setText(ad.h());
    if (bigview) {
      mAdSummary.setText(ad.j());
    }
    NativeAd.downloadAndDisplayImage(ad.f(), mAdCover);
    // The AdChoices view is built with the static context, not the activity, and is inserted at
    // position 0 of its frame.
    AdChoicesView adChoicesView = new AdChoicesView(context, ad, true);
    mAdChoice.addView(adChoicesView, 0);
    mAdChoice.setVisibility(View.VISIBLE);
    ad.a(mAdCallToAction);
    return nativeAdView;
  }


}
