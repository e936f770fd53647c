// Stand-in for Facebook's native ad: its texts and image are the ones a test gave it.
package com.facebook.ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class NativeAd {

    private final String callToAction;
    private final String title;
    private final String body;
    private final Drawable image;

    public View registered;

    public NativeAd(String callToAction, String title, String body, Drawable image) {
        this.callToAction = callToAction;
        this.title = title;
        this.body = body;
        this.image = image;
    }

    public String k() {
        return callToAction;
    }

    public String h() {
        return title;
    }

    public String j() {
        return body;
    }

    public Drawable f() {
        return image;
    }

    public void y() {
        registered = null;
    }

    public void a(View view) {
        registered = view;
    }

    /**
     * In this stub the given drawable is set at once, whereas Facebook's SDK downloads the image
     * from its URL before showing it.
     */
    public static void downloadAndDisplayImage(Drawable image, ImageView imageView) {
        imageView.setImageDrawable(image);
    }
}
