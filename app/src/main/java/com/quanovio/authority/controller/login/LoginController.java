/*
 * Serves two endpoints under /login that read a JSON body into LoginExpTimeReqBO and pass it to an
 * injected remote LoginService. One reads the login expiry time and the other updates it. Each
 * returns the service's LoginExpTimeRspBO unchanged.
 */
package com.quanovio.authority.controller.login;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.login.bo.LoginExpTimeReqBO;
import com.quanovio.authority.login.bo.LoginExpTimeRspBO;
import com.quanovio.authority.login.service.LoginService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 统一登录
 */
@RestController
@RequestMapping(value = "/login", method = {RequestMethod.GET, RequestMethod.POST})
public class LoginController {

    // Filled by @HSFConsumer with the given version and group, and never assigned in this class.
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private LoginService loginService;

    /**
     * 查询登录过期时间
     *
     * @param reqBO
     * @return
     */
    @RequestMapping("/getLoginExpTime")
    @BusiResponseBody
    public LoginExpTimeRspBO getLoginExpTime(@RequestBody LoginExpTimeReqBO reqBO) {
        // @RequestBody is required by default, so a request with no body fails binding before this
        // call.
        return loginService.getLoginExpTime(reqBO);
    }

    @RequestMapping("/updateLoginExpTime")
    @BusiResponseBody
    public LoginExpTimeRspBO updateLoginExpTime(@RequestBody LoginExpTimeReqBO reqBO) {
        // Uses the same request type as the read, and returns whatever the service reports after
        // the update.
        return loginService.updateLoginExpTime(reqBO);
    }

}
