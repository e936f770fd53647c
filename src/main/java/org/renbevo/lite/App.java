/*
 * Sets up process-wide state when the application starts: it keeps itself in a static field for
 * getApp(), passes HttpDownloader.create(null) to k, initialises the ImageLoader singleton with a
 * ResourceImageDownloader, and starts NativeAdLoader and the AdManager singleton with this
 * context.
 */
package org.renbevo.lite;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.c.a.a.k;
import org.renbevo.lite.ads.AdManager;
import org.renbevo.lite.ads.NativeAdLoader;

public class App extends Application {

    private static App app;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        k.a(HttpDownloader.create(null));
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .imageDownloader(new ResourceImageDownloader(this))
                .build());
        NativeAdLoader.setContext(this);
        AdManager.getInstance().init(this);
    }
}
