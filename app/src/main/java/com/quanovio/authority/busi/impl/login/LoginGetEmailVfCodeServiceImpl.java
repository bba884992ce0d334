/*
 * Issues and checks six-digit codes kept in a cache under "emailVfCode_" plus the caller's key.
 * getEmailVfCode draws a random code, returns it in the response and stores it with the
 * picVfCodeExpTime expiry. checkEmailVfCode is meant to follow, and rebuilds the same key to read
 * the code back. It deletes the entry on a match, so each code passes once. Both answer with code
 * "0" for success and "1" for failure.
 */
package com.quanovio.authority.busi.impl.login;

import com.quanovio.authority.login.bo.LoginGetEmailVfCodeReqBO;
import com.quanovio.authority.login.bo.LoginGetEmailVfCodeRspBO;
import com.quanovio.authority.login.service.LoginGetEmailVfCodeService;
import com.quanovio.plugin.cache.CacheClient;

import java.security.SecureRandom;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.login.service.LoginGetEmailVfCodeService")
public class LoginGetEmailVfCodeServiceImpl implements LoginGetEmailVfCodeService {

    private static final Logger log = LoggerFactory.getLogger(LoginGetEmailVfCodeServiceImpl.class);

    @Autowired
    private CacheClient cacheClient;

    /**
     * Expiry argument given to cacheClient.set, 300 unless configured; the picture code service
     * reads the same property.
     */
    @Value("${picVfCodeExpTime:300}")
    private int picVfCodeExpTime;

    private final String EMAIL_VFCODE_KEY = "emailVfCode";

    @PostMapping("getEmailVfCode")
    @Override
    public LoginGetEmailVfCodeRspBO getEmailVfCode(@RequestBody LoginGetEmailVfCodeReqBO reqBO) {
        LoginGetEmailVfCodeRspBO rspBO = new LoginGetEmailVfCodeRspBO();
        try {
            String vfCode =  generateVerificationCode();
            rspBO.setVfCode(vfCode);
            rspBO.setCode("0");
            rspBO.setMessage("成功");
            cacheClient.set(EMAIL_VFCODE_KEY + "_" + reqBO.getKey(),vfCode,picVfCodeExpTime);

        } catch (Exception e) {
            rspBO.setCode("1");
            rspBO.setMessage("验证码生成失败！");
            e.printStackTrace();
        }
        return rspBO;
    }

    @PostMapping("checkEmailVfCode")
    @Override
    public LoginGetEmailVfCodeRspBO checkEmailVfCode(@RequestBody LoginGetEmailVfCodeReqBO reqBO) {
        LoginGetEmailVfCodeRspBO rspBO = new LoginGetEmailVfCodeRspBO();
        String vfCode = (String) cacheClient.get(EMAIL_VFCODE_KEY + "_" + reqBO.getKey());
        // A missing or empty cached value is reported as expired, whether it timed out, was never
        // issued or was already used.
        if(StringUtils.isEmpty(vfCode)){
            rspBO.setCode("1");
            rspBO.setMessage("验证码已过期");
            return rspBO;
        }
        // The match is exact string equality, and a null code in the request simply fails.
        // Deleting on success makes the code single-use, while a wrong guess leaves it cached
        // until expiry.
        if (vfCode.equals(reqBO.getVfCode())){
            cacheClient.delete(EMAIL_VFCODE_KEY + "_" + reqBO.getKey());
            rspBO.setCode("0");
            rspBO.setMessage("成功");
        }else {
            rspBO.setCode("1");
            rspBO.setMessage("验证码不正确！");
        }
        return rspBO;
    }


    private String generateVerificationCode() {
        // nextInt(900000) gives 0..899999, so the result is 100000..999999, always six digits; for
        // example 42 becomes "100042".
        return String.valueOf(100000 + new SecureRandom().nextInt(900000));
    }

}
