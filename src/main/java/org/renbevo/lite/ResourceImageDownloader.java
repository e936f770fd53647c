/*
 * Image downloader for Universal Image Loader that returns a fixed raw resource in place of every
 * requested image while a boolean preference is off, and otherwise fetches network images through
 * HttpDownloader.stream.
 */
package org.renbevo.lite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.InputStream;

import org.c.a.a.k;

import play.tube.playtube.videotube.musictube.tubevideo.R;

public class ResourceImageDownloader extends com.nostra13.universalimageloader.core.download.BaseImageDownloader {

    private final Resources resources;
    private final SharedPreferences preferences;
    private final String preferenceKey;

    public ResourceImageDownloader(Context context) {
        super(context);

        resources = context.getResources();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferenceKey = context.getString(R.string.ex);
    }

    /**
     * The key comes from a string resource, and a missing value counts as true, so images load
     * normally until the preference is set to false; it is read again for each image.
     */
    private boolean isPreferenceEnabled() {
        return preferences.getBoolean(preferenceKey, true);
    }

    @SuppressLint("ResourceType")
    @Override
    public InputStream getStream(String imageUri, Object extra) throws IOException {

        return isPreferenceEnabled()?

                super.getStream(imageUri, extra) :
                resources.openRawResource(R.drawable.a0);
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) {
        // The cast requires that k.a() return an HttpDownloader; any other type throws a
        // ClassCastException.
        return ((HttpDownloader) k.a()).stream(imageUri);
    }
}
