// Stand-in for the extractor library's entry point: it holds the downloader the app gives it.
package org.c.a.a;

public class k {

    private static b_2 downloader;

    public static void a(b_2 downloader) {
        k.downloader = downloader;
    }

    public static b_2 a() {
        return downloader;
    }
}
