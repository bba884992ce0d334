/*
 * Sends a POST whose body is a URL-encoded UTF-8 form and hands the reply's status code and UTF-8
 * body text to a caller-supplied handler; the handler's result becomes doPost's result. A new
 * client is built for each call and closed along with the response, so no connection is kept
 * between calls. Only the thread's CookieStoreHolder store, when one is set, carries cookies from
 * one call to the next.
 */
package com.quanovio.authority.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * POST of form parameters (the handlers of this service bind them); the answer's status and
 * text go to the caller's handler. The cookies of the thread's CookieStoreHolder store, when one
 * is set, go with the request.
 */
public class HttpUtil {

    /**
     * Called once per request, after the whole body has been read, to turn the status and text
     * into the caller's result.
     */
    public interface ResponseHandler<T> {
        T handle(int status, String body);
    }

    /**
     * Same as the four-argument form with no extra headers.
     */
    public static <T> T doPost(String url, ResponseHandler<T> handler, Map params) throws IOException {
        return doPost(url, handler, params, Collections.emptyMap());
    }

    public static <T> T doPost(String url, ResponseHandler<T> handler, Map params, Map header) throws IOException {
        List<NameValuePair> form = new ArrayList<>();
        for (Object key : params.keySet()) {
            // Entries with a null value are left out of the form, e.g. {a=1, b=null} posts only
            // "a=1".
            if (params.get(key) != null) {
                form.add(new BasicNameValuePair(String.valueOf(key), String.valueOf(params.get(key))));
            }
        }
        HttpPost post = new HttpPost(url);
        post.setEntity(new UrlEncodedFormEntity(form, "UTF-8"));
        HttpClientBuilder builder = HttpClientBuilder.create();
        // Sharing the holder's store lets cookies from earlier responses on this thread go out
        // with this request.
        CookieStore cookieStore = CookieStoreHolder.getCookieStore();
        if (cookieStore != null) {
            builder.setDefaultCookieStore(cookieStore);
        }
        for (Object key : header.keySet()) {
            post.setHeader(String.valueOf(key), String.valueOf(header.get(key)));
        }
        // Both resources close when the handler returns or throws, the response first and then the
        // client.
        try (CloseableHttpClient client = builder.build(); CloseableHttpResponse response = client.execute(post)) {
            return handler.handle(response.getStatusLine().getStatusCode(), EntityUtils.toString(response.getEntity(), "UTF-8"));
        }
    }
}
