/*
 * Checks that once Robolectric starts the application, App.getApp() returns that instance and
 * k.a() returns the same object as HttpDownloader.getInstance(). tearDown destroys the ImageLoader
 * singleton because ImageLoader ignores a second init until it is destroyed.
 */
package org.renbevo.lite;

import static org.junit.Assert.assertSame;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.c.a.a.k;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void startCreatesAppAndHandsTheSharedDownloaderToTheExtractor() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getApp());
        assertSame(HttpDownloader.getInstance(), k.a());
    }
}
