/*
 * Posts body to url through ComHttpUtil and returns the reply. Any exception is logged with the
 * URL and returns "", the same value as an empty reply.
 */
package com.quanovio.authority.utils;

import com.quanovio.authority.util.ComHttpUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthorityHttpRequestUtils {

    private static final Logger log = LoggerFactory.getLogger(AuthorityHttpRequestUtils.class);

    public static String httpPost(String url, String body) {
        try {
            return ComHttpUtil.sendPost(url, body);
        } catch (Exception e) {
            log.error("调用" + url + "失败", e);
            return "";
        }
    }
}
