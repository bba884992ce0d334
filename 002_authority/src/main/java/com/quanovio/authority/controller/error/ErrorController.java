/*
 * Turns the error URLs /error/403, /error/404 and /error/500 into redirects to the matching error
 * route of the portal front end, whose base URL comes from the protal.domain property. Before each
 * redirect is built, a shared helper strips a trailing slash from that base and writes the result
 * back to the field.
 */
package com.quanovio.authority.controller.error;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("error")
public class ErrorController {

    @Value("${protal.domain}")
    private String protalDomain;

    /**
     * 403错误页
     *
     * @return String
     */
    @RequestMapping("403")
    public String handle1() {

        // 去掉域名末尾的斜杠
       substring();
        return "redirect:" + protalDomain + "/index.html#/error403";
    }

    /**
     * 404错误页
     *
     * @return String
     */
    @RequestMapping("404")
    public String handle2() {

        // 去掉域名末尾的斜杠
        substring();
        return "redirect:" + protalDomain + "/index.html#/error404";
    }

    /**
     * 500错误页
     *
     * @return String
     */
    @RequestMapping("500")
    public String handle3() {

        // 去掉域名末尾的斜杠
        substring();
        return "redirect:" + protalDomain + "/index.html#/error500";
    }

    /**
     * Each call removes one slash, and the shortened value stays in the field, so "base//" becomes
     * "base/" on the first request and "base" on the next. A blank or null value is left as it is.
     */
    private void substring() {
        if(StringUtils.isNoneBlank(protalDomain)) {
            if (protalDomain.endsWith("/")) {
                protalDomain = protalDomain.substring(0, protalDomain.length() - 1);
            }
        }
    }

}
