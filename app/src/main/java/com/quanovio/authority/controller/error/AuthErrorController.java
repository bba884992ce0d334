/*
 * Maps the error paths 403, 404 and 500 to redirects to the matching error route of the portal's
 * index page, built from the configured portal domain after one trailing slash has been stripped.
 */
package com.quanovio.authority.controller.error;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.stereotype.Controller;

/**
 * 错误页，返回门户对应错误页的重定向地址
 */
@Controller
@RequestMapping("error")
public class AuthErrorController {

    /**
     * Injected from protal.domain and then rewritten in place by substring(), so its value can
     * change after startup.
     */
    @Value("${protal.domain}")
    private String protalDomain;

    @RequestMapping("403")
    public String handle1() {
        // Trimming before concatenation avoids a double slash: 'host/' plus '/index.html' would
        // give 'host//index.html'.
        substring();
        return "redirect:" + protalDomain + "/index.html#/error403";
    }

    @RequestMapping("404")
    public String handle2() {
        substring();
        return "redirect:" + protalDomain + "/index.html#/error404";
    }

    @RequestMapping("500")
    public String handle3() {
        substring();
        return "redirect:" + protalDomain + "/index.html#/error500";
    }


    // 去掉门户域名末尾的 "/"
    private void substring() {

        // isNoneBlank rules out null and whitespace-only values before endsWith is called; only
        // one slash goes per call, so 'host//' becomes 'host/' on one request and 'host' on the
        // next.
        if (StringUtils.isNoneBlank(protalDomain) && protalDomain.endsWith("/")) {
            protalDomain = protalDomain.substring(0, protalDomain.length() - 1);
        }
    }

}
