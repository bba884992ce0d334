// Stand-in for the easy-okhttp client (its poms name a parent that no registry serves): GET,
// form POST and JSON POST over the JDK's HttpURLConnection.
package com.mzlion.easyokhttp;

import com.mzlion.easyokhttp.response.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public final class HttpClient {

    private HttpClient() {
    }

    public static Request get(String url) {
        return new Request(url, "GET");
    }

    public static Request post(String url) {
        return new Request(url, "POST");
    }

    public static Request textBody(String url) {
        return new Request(url, "POST");
    }

    public static final class Request {
        private final String url;
        private final String method;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> params = new LinkedHashMap<>();
        private String json;

        private Request(String url, String method) {
            this.url = url;
            this.method = method;
        }

        public Request header(String name, String value) {
            if (value != null) {
                headers.put(name, value);
            }
            return this;
        }

        public Request param(String name, String value) {
            params.put(name, value == null ? "" : value);
            return this;
        }

        public Request json(String body) {
            this.json = body;
            return this;
        }

        public HttpResponse execute() {
            try {
                String form = params.entrySet().stream().map(e -> encode(e.getKey()) + "=" + encode(e.getValue()))
                        .collect(Collectors.joining("&"));
                String target = "GET".equals(method) && !form.isEmpty() ? url + (url.contains("?") ? "&" : "?") + form : url;
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                connection.setRequestMethod(method);
                headers.forEach(connection::setRequestProperty);
                if ("POST".equals(method)) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", json != null
                            ? "application/json;charset=UTF-8" : "application/x-www-form-urlencoded;charset=UTF-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write((json != null ? json : form).getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                byte[] body = in == null ? new byte[0] : readAll(in);
                return new HttpResponse(code, new String(body, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        private static String encode(String value) {
            try {
                return URLEncoder.encode(value, "UTF-8");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            try (InputStream stream = in) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        }
    }
}
