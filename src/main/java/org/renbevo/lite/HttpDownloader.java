/*
 * Fetches web pages as strings and files as byte streams with OkHttp. Each public fetch ends in
 * request, which builds a GET with a fixed User-Agent, the caller's headers and the stored cookie,
 * runs it synchronously and returns the body. getInstance returns null until create has run, and
 * each call to create replaces the shared instance. setCookie changes the cookie sent by every
 * later request.
 */
package org.renbevo.lite;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.c.a.a.b_2;
import org.c.a.a.b.e;

public class HttpDownloader implements b_2 {

    private static HttpDownloader instance;

    private String cookie;

    private OkHttpClient client;



    private HttpDownloader(OkHttpClient.Builder builder) {
        // The 30-second read timeout is applied to whatever builder is passed in and replaces any
        // read timeout it already had.
        client = builder.readTimeout(30, TimeUnit.SECONDS).build();
    }

    public static HttpDownloader create(OkHttpClient.Builder builder) {
        return instance = new HttpDownloader(builder == null ? new OkHttpClient.Builder() : builder);
    }

    public static HttpDownloader getInstance() {
        return instance;
    }

 

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

  
    

   


    /**
     * Wraps the language value in a one-entry header map and delegates to the map overload.
     */
    @Override
    public String a(String siteUrl, String acceptLanguage) throws IOException, e {
        Map<String,String> headers = new HashMap<>();
        headers.put("Accept-Language", acceptLanguage);

        return a(siteUrl,headers);
    }

    @Override
    public String a(String siteUrl, Map<String, String> customProperties)
            throws IOException, e {
        return  request(siteUrl,customProperties).string();
    }



  /**
   * Lombok's SneakyThrows lets the IOException below escape without a throws clause; the library
   * exception's message and cause are carried over, and the caller must close the returned stream.
   */
  @SneakyThrows
  public InputStream stream(String url){
        try {
            return  request(url, Collections.emptyMap()).byteStream();
        } catch (e e) {
            throw new IOException(e.getMessage(), e.getCause());
        }
    }



    private ResponseBody request(String siteUrl, Map<String, String> customProperties) throws IOException, e {
       Request.Builder request = new Request.Builder()
                .method("GET",null)
                .url(siteUrl)
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:43.0) Gecko/20100101 Firefox/43.0");

        for (Map.Entry<String, String> entry : customProperties.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue());
        }

        // A null or empty cookie adds no Cookie header.
        if (!TextUtils.isEmpty(cookie)) {
            request.addHeader("Cookie", cookie);
        }

        Response response = client.newCall(request.build()).execute();



        ResponseBody body = response.body();

        // A 429 status closes the response and becomes the library exception, and this check runs
        // before the body is looked at.
        if (response.code() == 429) {
            response.close();
            throw new e(

                    "reCaptcha Challenge requested"




            );
        }



        if (body == null) {
            response.close();
            return null;
        }



        // The response stays open here, so whoever receives the body must close it; OkHttp's
        // string() closes it after reading.
        return body;
    }

    @Override
    public String a(String url) throws IOException, e {
        return a(url, Collections.emptyMap());
    }
}
