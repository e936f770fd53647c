/*
 * Runs HttpDownloader against a local MockWebServer. It reaches the downloader both through the
 * b_2 that k.a() returns and through HttpDownloader.getInstance(), and covers text fetches with
 * their headers and cookie, byte streams, HTTP 429 handling, and images loaded by the ImageLoader
 * that App configures. Each test queues exactly one response per request it makes.
 */
package org.renbevo.lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.c.a.a.b.e;
import org.c.a.a.b_2;
import org.c.a.a.k;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import play.tube.playtube.videotube.musictube.tubevideo.R;

@RunWith(RobolectricTestRunner.class)
public class HttpDownloaderTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws IOException {
        server.shutdown();
        // Destroying the loader lets the next test's App.onCreate init it with a fresh
        // configuration.
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void pageTextIsFetchedWithHeadersAndCookie() throws Exception {
        // Four requests follow: a plain one, one with a language, one with extra headers, and one
        // after the cookie is cleared.
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setBody("page"));
        }
        String url = server.url("/page").toString();
        b_2 downloader = k.a();

        assertEquals("page", downloader.a(url));
        RecordedRequest request = server.takeRequest();
        assertTrue(request.getHeader("User-Agent").startsWith("Mozilla/5.0"));
        assertNull(request.getHeader("Cookie"));

        // The String overload sends its second argument as the Accept-Language header.
        assertEquals("page", downloader.a(url, "de"));
        assertEquals("de", server.takeRequest().getHeader("Accept-Language"));

        ((HttpDownloader) downloader).setCookie("id=1");
        // Map entries go out as request headers, and the cookie set just before is attached too.
        assertEquals("page", downloader.a(url, Collections.singletonMap("X-Test", "yes")));
        request = server.takeRequest();
        assertEquals("yes", request.getHeader("X-Test"));
        assertEquals("id=1", request.getHeader("Cookie"));

        ((HttpDownloader) downloader).setCookie("");
        downloader.a(url);
        assertNull(server.takeRequest().getHeader("Cookie"));
    }

    @Test
    public void streamReturnsTheBytes() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[] {1, 2, 3})));
        byte[] bytes = new byte[3];
        HttpDownloader.getInstance().stream(server.url("/bytes").toString()).read(bytes);
        assertArrayEquals(new byte[] {1, 2, 3}, bytes);
    }

    @Test
    public void tooManyRequestsFailsTextAndStream() throws Exception {
        // One 429 is queued for each call below, since the text path and the stream path each make
        // their own request.
        server.enqueue(new MockResponse().setResponseCode(429));
        server.enqueue(new MockResponse().setResponseCode(429));
        String url = server.url("/busy").toString();
        try {
            // The text path reports a 429 as the checked exception e rather than as an
            // IOException.
            k.a().a(url);
            fail();
        } catch (e expected) {
        }
        try {
            HttpDownloader.getInstance().stream(url);
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof IOException);
        }
    }

    @Test
    public void imagesComeThroughTheDownloaderOrFromTheBundledDrawable() throws Exception {
        // The path is relative to the module directory, and the same file is bundled as
        // R.drawable.l9.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/l9.png"));
        // The decoder reads the stream once for the size and fetches it again for the pixels.
        server.enqueue(new MockResponse().setBody(new Buffer().write(png)));
        server.enqueue(new MockResponse().setBody(new Buffer().write(png)));
        // A URL load goes through the configured downloader, so its request carries the same
        // Mozilla User-Agent as the text fetches.
        Bitmap image = ImageLoader.getInstance().loadImageSync(server.url("/l9.png").toString());
        assertEquals(8, image.getWidth());
        assertTrue(server.takeRequest().getHeader("User-Agent").startsWith("Mozilla/5.0"));

        App app = App.getApp();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.ex), false).commit();
        // With this preference false, the server is never asked; the .invalid host cannot resolve,
        // so any network attempt would fail.
        image = ImageLoader.getInstance().loadImageSync("http://unused.invalid/l9.png");
        assertEquals(16, image.getWidth());
        // The count is still just the two requests made for the first image.
        assertEquals(2, server.getRequestCount());
    }
}
