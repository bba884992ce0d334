/*
 * Sends one HTTP request with an optional text body and returns the response body as a string when
 * the status is 200. All public conn overloads go through realConn. realConn fills in defaults for
 * charset, timeouts and Content-Type, applies the caller's headers, writes the body, reads the
 * reply with the same charset, and wraps I/O failures in ZTBusinessException.
 */
package com.quanovio.authority.util;

import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class HttpConnUtils {
    /**
     * Content-Type values a caller can pass as contentType. realConn appends the charset, giving
     * for example application/x-www-form-urlencoded; charset=UTF-8.
     */
    public static final String FORM = "application/x-www-form-urlencoded";
    public static final String JSON = "application/json";


    private static String realConn(String charset,String content, Map<String,String> header, String url,
                                  Integer connectTimeout,Integer socketTimeout,String contentType){
        String result = null;

        // A null or blank charset becomes UTF-8, and null timeouts become 30000 ms. The same
        // charset encodes the request body and decodes the reply.
        if (StringUtils.isBlank(charset)) {
            charset = "UTF-8";
        }
        if(null==connectTimeout){
            connectTimeout = 30 * 1000;// 30s
        }
        if(null==socketTimeout){
            socketTimeout = 30 * 1000;// 30s
        }

        HttpURLConnection conn = null;
        DataOutputStream out = null;
        InputStream is = null;
        try {
            URL console = new URL(url);
            // NO_PROXY makes the connection ignore the JVM's proxy settings and connect directly.
            conn = (HttpURLConnection)console.openConnection(Proxy.NO_PROXY);
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(socketTimeout);
            // With doOutput set, HttpURLConnection changes the method from GET to POST once the
            // output stream is opened. That happens only when content is non-blank, so a blank
            // body is sent as a GET.
            conn.setDoOutput(true);

            if(null!=header){
                Iterator<Map.Entry<String, String>> hearderIt = header.entrySet().iterator();
                while (hearderIt.hasNext()) {
                    Map.Entry<String, String> entry = hearderIt.next();
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // Content-Type is set after the caller's headers, and setRequestProperty replaces an
            // existing value, so a Content-Type in header is always overridden. A blank
            // contentType falls back to application/json.
            if(StringUtils.isBlank(contentType)){
                conn.setRequestProperty("Content-Type",
                        "application/json" + "; charset=" + charset);
            }else {
                conn.setRequestProperty("Content-Type",
                        contentType + "; charset=" + charset);
            }

            conn.connect();
            if(StringUtils.isNotBlank(content)){
                out = new DataOutputStream(conn.getOutputStream());
                out.write(content.getBytes(charset));
                out.flush();
            }
            int statusCode = conn.getResponseCode();
            // Only status 200 is read. Any other code, including 201 or 204, returns null without
            // an exception.
            if (HttpURLConnection.HTTP_OK == statusCode) {
                is = conn.getInputStream();
                if(null == is){
                    return null;
                }
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                // The body is buffered in 1024-byte chunks and decoded only after the stream ends,
                // so a multi-byte character split across chunks still decodes intact.
                byte []buffer = new byte[1024];
                int len = 0;
                while((len = is.read(buffer)) != -1){
                    outStream.write(buffer, 0, len);
                }
                String rspStr = new String(outStream.toByteArray(), charset);
                result = rspStr;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new ZTBusinessException("9999 "+e.getMessage());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new ZTBusinessException("9999 "+e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            throw new ZTBusinessException("9999 "+e.getMessage());
        }finally {
            if(null!=out){
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(null!=is){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(null!=conn){
                conn.disconnect();
            }
        }
        return result;
    }

    public static String conn(String charset,String content, Map<String,String> header, String url,
                              Integer connectTimeout,Integer socketTimeout){
         // Passes a null contentType, so the request is sent as application/json.
         return realConn(charset, content, header, url, connectTimeout, socketTimeout, null);
     }

    public static String conn(String charset,String content, Map<String,String> header, String url,
                              Integer connectTimeout,Integer socketTimeout,String contentType){
        return realConn(charset, content, header, url, connectTimeout, socketTimeout, contentType);
    }

    /**
     * Uses UTF-8, 30-second timeouts and no extra headers.
     */
    public static String conn(String content, String url,String contentType){
        return realConn(null, content, null, url, null, null,contentType);
    }
}
