/*
 * Maps error/403, error/404 and error/500 requests to redirects into the portal's single-page
 * error routes. Before each redirect URL is built, a trailing slash is trimmed from the configured
 * portal domain.
 */
package com.quanovio.authority.controller.error;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.stereotype.Controller;

@Controller
@RequestMapping("error")
public class ErrorController {

    /**
     * Injected from protal.domain and rewritten in place by substring, so the trimmed value
     * persists across later requests.
     */
    @Value("${protal.domain}")
    private String protalDomain;

    @RequestMapping("403")
    public String handle1(){
        substring();
        return "redirect:"+ protalDomain +"/index.html#/error403";
    }

    @RequestMapping("404")
    public String handle2(){
        substring();
        return "redirect:"+ protalDomain +"/index.html#/error404";
    }

    @RequestMapping("500")
    public String handle3(){
        substring();
        return "redirect:"+ protalDomain +"/index.html#/error500";
    }

    // Removes one trailing slash from the portal domain
    private void substring() {
        if((StringUtils.isNoneBlank(protalDomain))&&(protalDomain.endsWith("/"))){
            protalDomain = protalDomain.substring(0,protalDomain.length()-1);
        }
    }
}
