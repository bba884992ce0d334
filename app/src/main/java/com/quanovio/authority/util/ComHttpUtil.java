/*
 * Sends one JSON POST per call through a new Apache HttpClient and returns the raw response text.
 * Nothing is shared between calls, so each call opens and closes its own client and connection.
 */
package com.quanovio.authority.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class ComHttpUtil {

    /**
     * Applies separately to connecting and to each socket read, so a slow server can hold a call
     * for about 30 seconds at the connect step and again at each read.
     */
    private static final int TIMEOUT_MILLIS = 30 * 1000;

    /**
     * POSTs the JSON text as a UTF-8 body and returns the response text (null when the response
     * has no body), whatever the status.
     */
    public static String sendPost(String url, String json) throws IOException {
        // No connection-request timeout is set, so only the connect and socket limits apply to the
        // request.
        RequestConfig config = RequestConfig.custom()
                .setConnectTimeout(TIMEOUT_MILLIS)
                .setSocketTimeout(TIMEOUT_MILLIS)
                .build();
        HttpPost post = new HttpPost(url);
        post.setConfig(config);
        // APPLICATION_JSON carries the UTF-8 charset, so the body is encoded as UTF-8 and labelled
        // as such in the Content-Type header.
        post.setEntity(new StringEntity(json, ContentType.APPLICATION_JSON));
        // Try-with-resources closes the response first and then the client, even when reading the
        // body throws; timeouts and I/O errors reach the caller as IOException.
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(post)) {
            HttpEntity entity = response.getEntity();
            // The body is decoded as UTF-8 whatever charset the server declares, and it is read in
            // full before the response is closed.
            return entity == null ? null : EntityUtils.toString(entity, StandardCharsets.UTF_8);
        }
    }
}
