// Stand-in for the easy-okhttp response (its poms name a parent that no registry serves).
package com.mzlion.easyokhttp.response;

public class HttpResponse {
    private final int httpCode;
    private final String body;

    public HttpResponse(int httpCode, String body) {
        this.httpCode = httpCode;
        this.body = body;
    }

    public boolean isSuccess() {
        return httpCode >= 200 && httpCode < 300;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String asString() {
        return body;
    }
}
