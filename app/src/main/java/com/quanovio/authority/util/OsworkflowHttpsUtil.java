/*
 * Sends a JSON body by HTTP POST with Apache HttpClient and returns either the response body or
 * one value parsed from a response header. Each static call builds its own scheme registry,
 * default TLS context, pooling connection manager and client. It uses them for one request and
 * then closes the client in a finally block, so no connections or state are shared between calls.
 * Only status 200 counts as success; every other outcome the code checks yields an empty string,
 * while I/O and TLS failures propagate as exceptions.
 */
package com.quanovio.authority.util;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.ssl.SSLContexts;
import org.apache.http.util.EntityUtils;

public class OsworkflowHttpsUtil {

    /**
     * Posts jsonParams as a UTF-8 application/json body and returns the body text on status 200; a
     * non-200 status or a 200 with no entity gives "", and a null token means no auth-token header
     * is sent.
     */
    public static String sendPost(String url,String jsonParams,String token)
            throws GeneralSecurityException, IOException {
        String resultCode = "";
        RegistryBuilder<ConnectionSocketFactory> registryBuilder = RegistryBuilder.create();
        // The default context uses the JVM's standard trust material, so https peers are checked
        // against the default trust store.
        SSLContext sslContext = SSLContexts.createDefault();
        SSLConnectionSocketFactory sslSf = new SSLConnectionSocketFactory(sslContext);
        // Only the "https" and "http" schemes are registered, so a URL with any other scheme
        // cannot be connected through this manager.
        Registry<org.apache.http.conn.socket.ConnectionSocketFactory> socketFactoryRegistry = registryBuilder.register("https", sslSf)
                .register("http", new PlainConnectionSocketFactory())
                .build();
        PoolingHttpClientConnectionManager connManager = new PoolingHttpClientConnectionManager(socketFactoryRegistry);
        HttpClients.custom().setConnectionManager(connManager);
        // The client owns the pool, and closing it in the finally block shuts the pool down, so
        // connections are never reused from one call to the next.
        CloseableHttpClient client = HttpClients.custom().setConnectionManager(connManager).build();
        try {
            HttpPost httpPost = new HttpPost(url);
            StringEntity uefEntity = new StringEntity(jsonParams, "UTF-8");
            uefEntity.setContentType("application/json");
            // Blank tokens such as null, "" or "   " are skipped, so the header is sent only when
            // the token has a non-whitespace character.
            if (StringUtils.isNotBlank(token)){
                httpPost.setHeader("auth-token", token);
            }
            httpPost.setEntity(uefEntity);
            CloseableHttpResponse response = client.execute(httpPost);
            if (null != response) {
                // Any other code, including 201 or 204, is treated like a failure and yields ""
                // without the body being read.
                if (HttpStatus.SC_OK != response.getStatusLine().getStatusCode()) {
                    resultCode = "";
                    response.close();
                } else {
                    HttpEntity entity = response.getEntity();
                    if (entity != null) {
                        resultCode = EntityUtils.toString(entity, "UTF-8");
                    } else {
                        resultCode = "";
                    }
                    // Drains whatever is left of the body stream before close so the connection
                    // can be released; a null entity is accepted here.
                    EntityUtils.consume(entity);
                    response.close();
                }
            } else {
                resultCode = "";
            }
        } finally {
            // Runs both on success and when execute or body reading throws, so the per-call pool
            // is always shut down.
            client.close();
        }
        return resultCode;
    }

    /**
     * Convenience form that sends no auth-token header.
     */
    public static String sendPost(String url,String jsonParams) throws GeneralSecurityException, IOException {
        return sendPost(url,jsonParams,null);
    }

    /**
     * Sends the same request as sendPost but returns the value from the first response header
     * called name; if that header is absent, the body text read just before is returned instead,
     * and a non-200 response still gives "".
     */
    public static String getHeader(String url,String jsonParams,String token,String name)
            throws GeneralSecurityException, IOException {
        String resultCode = "";
        RegistryBuilder<ConnectionSocketFactory> registryBuilder = RegistryBuilder.create();
        SSLContext sslContext = SSLContexts.createDefault();
        SSLConnectionSocketFactory sslSf = new SSLConnectionSocketFactory(sslContext);
        Registry<org.apache.http.conn.socket.ConnectionSocketFactory> socketFactoryRegistry = registryBuilder.register("https", sslSf)
                .register("http", new PlainConnectionSocketFactory())
                .build();
        PoolingHttpClientConnectionManager connManager = new PoolingHttpClientConnectionManager(socketFactoryRegistry);
        HttpClients.custom().setConnectionManager(connManager);
        CloseableHttpClient client = HttpClients.custom().setConnectionManager(connManager).build();
        try {
            HttpPost httpPost = new HttpPost(url);
            StringEntity uefEntity = new StringEntity(jsonParams, "UTF-8");
            uefEntity.setContentType("application/json");
            if (StringUtils.isNotBlank(token)){
                httpPost.setHeader("auth-token", token);
            }
            httpPost.setEntity(uefEntity);
            CloseableHttpResponse response = client.execute(httpPost);
            if (null != response) {
                if (HttpStatus.SC_OK != response.getStatusLine().getStatusCode()) {
                    resultCode = "";
                    response.close();
                } else {
                    HttpEntity entity = response.getEntity();
                    if (entity != null) {
                        resultCode = EntityUtils.toString(entity, "UTF-8");
                    } else {
                        resultCode = "";
                    }
                    Header[] headers = response.getHeaders(name);
                    // value of the first "key=value" pair of the first matching header
                    if (null != headers && headers.length > 0){
                        // Example: "SESSION=abc; Path=/" splits on ";" to "SESSION=abc", then on
                        // "=" to ["SESSION","abc"], returning "abc"; a value with no "=" such as
                        // "abc" gives a one-element array and so "", and "k=a=b" returns only "a".
                        String[] pair = headers[0].getValue().split(";")[0].split("=");
                        resultCode = pair.length > 1 ? pair[1] : "";
                    }
                    response.close();
                }
            } else {
                resultCode = "";
            }
        } finally {
            client.close();
        }
        return resultCode;
    }

    /**
     * Manual check that posts a two-field JSON body without a token and prints whatever string
     * comes back; it is an instance method, unlike the static helpers.
     */
    public void test() throws Exception{
        JSONObject paramJson = new JSONObject();
        paramJson.put("sysCode","test_boot");
        paramJson.put("procDefKey","simple_process");
        String result = OsworkflowHttpsUtil.sendPost("https://127.0.0.1:10068/osworkflow/osNoIntercept/getOsReProcdefByProcDefKey",
                paramJson.toJSONString());
        System.out.println(result);
    }
}
