/*
 * Serves picture verification codes keyed by client IP. getPicVfCode checks the ip and fills in a
 * default length of 4 and a size of 80x30. It has VerifyCodeUtils produce the code and draw its
 * image, Base64-encodes the image and caches the code under "picVfCode_" plus the ip. checkVfCode
 * validates its input, compares the submitted code with the cached one and deletes the entry on
 * success, so each code is used once. Failures are raised as ZTBusinessException rather than
 * returned as a code; the shared key format is what ties the two calls together.
 */
package com.quanovio.authority.busi.impl.login;

import com.quanovio.authority.login.bo.LoginGetPicVfCodeReqBO;
import com.quanovio.authority.login.bo.LoginGetPicVfCodeRspBO;
import com.quanovio.authority.login.service.LoginGetPicVfCodeService;
import com.quanovio.authority.util.VerifyCodeUtils;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.cache.CacheClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.commons.codec.binary.Base64;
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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.login.service.LoginGetPicVfCodeService")
public class LoginGetPicVfCodeServiceImpl implements LoginGetPicVfCodeService {
    private static final Logger log = LoggerFactory.getLogger(LoginGetPicVfCodeServiceImpl.class);
    //默认验证码长度
    private static final Integer DEFUALT_CODE_LENGTH = 4;
    //验证码图片宽高
    private static final Integer PIC_WIGTH = 80;
    private static final Integer PIC_HEIGHT = 30;
    /**
     * Commons Codec encoder that turns the rendered image bytes into a text string for the
     * response.
     */
    private Base64 base64 = new Base64();
    @Autowired
    private CacheClient cacheClient;

    /**
     * Expiry argument for the cached code, 300 unless configured; shared with the email code
     * service.
     */
    @Value("${picVfCodeExpTime:300}")
    private int picVfCodeExpTime;

    private static final String VF_CODE_KEY = "picVfCode";


    @PostMapping("getPicVfCode")
    public LoginGetPicVfCodeRspBO getPicVfCode(@RequestBody LoginGetPicVfCodeReqBO reqBO) {
        //判空
        if(StringUtils.isBlank(reqBO.getIp())) {
            throw new ZTBusinessException("入参[ip]不能为空");
        }
        LoginGetPicVfCodeRspBO rspBO = new LoginGetPicVfCodeRspBO();
        // The default applies only when the length is null; any supplied value, including zero,
        // goes to VerifyCodeUtils unchanged.
        if(null == reqBO.getVfCodeLength()) {
            reqBO.setVfCodeLength(DEFUALT_CODE_LENGTH);
        }
        //取验证码
        String code = VerifyCodeUtils.generateVerifyCode(reqBO.getVfCodeLength());
        if(log.isDebugEnabled()) {
            log.debug("获取图片验证码:{}", code);
        }
        //宽高
        if(null == reqBO.getPicHeight() || null == reqBO.getPicWidth()) {
            reqBO.setPicHeight(PIC_HEIGHT);
            reqBO.setPicWidth(PIC_WIGTH);
        }
        ByteArrayOutputStream fos = new ByteArrayOutputStream();
        try {
            //删除之前的验证码
            Object obj = cacheClient.get(VF_CODE_KEY + "_" + reqBO.getIp());
            if (null != obj) {
                cacheClient.delete(VF_CODE_KEY + "_" + reqBO.getIp());
            }
            //生成图片
            VerifyCodeUtils.outputImage(reqBO.getPicWidth(), reqBO.getPicHeight(), fos, code);
            //设置返回值
            rspBO.setPicVfCode(base64.encodeToString(fos.toByteArray()));
            rspBO.setVfCode(code);
            //存入缓存
            cacheClient.set(VF_CODE_KEY+"_"+reqBO.getIp(), code, picVfCodeExpTime);
            fos.close();
        } catch (IOException e) {
            log.error(e.getMessage());
            throw new ZTBusinessException("获取验证码图片失败");
        }finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so repeating the close from the
                // try block changes nothing.
                fos.close();
            } catch (IOException e) {
                log.error(e.getMessage());
                throw new ZTBusinessException("关闭字节流失败");
            }
        }
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        return rspBO;
    }

    @PostMapping("checkVfCode")
    public LoginGetPicVfCodeRspBO checkVfCode(@RequestBody LoginGetPicVfCodeReqBO reqBO) {
        //参数初始化
        initParam(reqBO);
        //校验
        Object obj = cacheClient.get(VF_CODE_KEY + "_" + reqBO.getIp());
        // Missing entry and mismatch raise the same message. The cached object goes through
        // String.valueOf and is compared case-sensitively. A wrong guess leaves the code in place.
        if (null == obj
                ||
                !reqBO.getVfCode().equals(String.valueOf(obj))) {
            throw new ZTBusinessException("验证码失效");
        }
        if(log.isDebugEnabled()) {
            log.debug("key:{}", String.valueOf(obj) + "_" + reqBO.getIp());
        }
        //把使用过的验证码删除
        cacheClient.delete(VF_CODE_KEY + "_" + reqBO.getIp());
        LoginGetPicVfCodeRspBO rspBO = new LoginGetPicVfCodeRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        return rspBO;
    }


    /**
     * 入参检查
     *
     * @param reqBO
     */
    private void initParam(LoginGetPicVfCodeReqBO reqBO) {
        //判空
        if (null == reqBO) {
            throw new ZTBusinessException("入参对象为空");
        }
        if (StringUtils.isBlank(reqBO.getVfCode())) {
            throw new ZTBusinessException("入参验证码为空");
        }
        if(StringUtils.isBlank(reqBO.getIp())){
            throw new ZTBusinessException("入参ip为空");
        }
    }
}
