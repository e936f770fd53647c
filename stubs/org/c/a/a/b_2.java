// Stand-in for the extractor library's downloader interface (not served here).
package org.c.a.a;

import java.io.IOException;
import java.util.Map;

import org.c.a.a.b.e;

public interface b_2 {

    String a(String siteUrl) throws IOException, e;

    String a(String siteUrl, String acceptLanguage) throws IOException, e;

    String a(String siteUrl, Map<String, String> customProperties) throws IOException, e;
}
