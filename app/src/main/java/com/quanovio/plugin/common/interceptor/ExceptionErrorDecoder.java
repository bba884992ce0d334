/*
 * Builds an InternalException from a failed Feign response by trying sources in a fixed order: a
 * URL-encoded "errorMsg" header, then the "message" field of a JSON body, then the raw body text,
 * then a fixed fallback text. The header is the one ExceptionResolver sets on the serving side, so
 * both must agree on its name and on UTF-8 encoding.
 */
package com.quanovio.plugin.common.interceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quanovio.plugin.base.exception.InternalException;

import feign.Response;
import feign.Util;
import feign.codec.ErrorDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ExceptionErrorDecoder implements ErrorDecoder {

    ObjectMapper objectMapper = new ObjectMapper();

    @Override
    @SneakyThrows
    public Exception decode(String methodKey, Response response) {
        String errorMsg = null;
        Response.Body rspBody = response.body();
        // The header wins, so the body is never read when it is present; only its first value is
        // used.
        if (response.headers().get("errorMsg") != null) {
            try {
                errorMsg = URLDecoder.decode(response.headers().get("errorMsg").iterator().next(),
                        "utf-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
            // If decoding failed, errorMsg is still null and the exception carries a null message.
            return new InternalException(errorMsg);
        }
        if (null != rspBody) {
           String body =  Util.toString(rspBody.asReader());
            if (StringUtils.isNotBlank(body)) {
                try {
                    JSONObject json = JSON.parseObject(body);
                    // A JSON body with no "message" key yields an exception whose message is null.
                    return new InternalException(json.getString("message"));
                } catch (JSONException e2) {
                    // A body that is not JSON, such as plain text, becomes the whole message.
                    return new InternalException(body);
                }
            }
        }
        // Reached when there is no header and the body is null or blank.
        return new InternalException("系统异常,请联系管理员");
    }

}
