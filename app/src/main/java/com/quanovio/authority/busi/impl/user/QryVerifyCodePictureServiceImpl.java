/*
 * Issues a picture captcha for a client identified by ip. It generates a code of codeSize
 * characters and removes any earlier code cached for the same ip. It then draws the code into an
 * 80 by 30 image and returns the image bytes Base64-encoded. Finally it caches the code under two
 * keys with the configured expiry. On IOException the stack trace is printed and the response goes
 * back with no picture set.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.user.bo.QryVerifyCodePictureReqBO;
import com.quanovio.authority.user.bo.QryVerifyCodePictureRspBO;
import com.quanovio.authority.user.service.QryVerifyCodePictureService;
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

/**
 * 查询图片验证码
 * <p>
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.QryVerifyCodePictureService")
public class QryVerifyCodePictureServiceImpl implements QryVerifyCodePictureService {
    private static final Logger log = LoggerFactory.getLogger(QryVerifyCodePictureServiceImpl.class);

    // 验证码大小
    private static Integer codeSize = 4;

    /**
     * A Commons Codec Base64 built with the default constructor encodes without inserting line
     * breaks.
     */
    private Base64 base64 = new Base64();

    @Autowired
    private CacheClient cacheClient;
    // 过期时间，默认300
    @Value("${picVfCodeExpTime:300}")
    private int picVfCodeExpTime;

    /**
     * 获取验证码
     *
     */
    @PostMapping("getPicVfCode")
    public QryVerifyCodePictureRspBO getPicVfCode(
            @RequestBody QryVerifyCodePictureReqBO reqBO) {

        if (log.isDebugEnabled()) {
            log.debug("获取图片验证码入参:{}", reqBO);
        }

        // The ip is part of every cache key, so a blank value is refused before any code is
        // generated.
        if (StringUtils.isBlank(reqBO.getIp())) {
            throw new ZTBusinessException("入参[ip]不能为空");
        }

        QryVerifyCodePictureRspBO rspBO = new QryVerifyCodePictureRspBO();
        String code = VerifyCodeUtils.generateVerifyCode(codeSize);
        if (log.isDebugEnabled()) {
            log.debug("获取图片验证码:{}", code);
        }
        int w = 80;
        int h = 30;

        // 定义一个输出流
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            // 清除该ip之前缓存的验证码
            Object obj = cacheClient.get(reqBO.getIp());
            if (null != obj) {
                Object objCode = cacheClient.get(String.valueOf(obj) + "_"
                        + reqBO.getIp());
                if (null != objCode) {
                    cacheClient.delete(String.valueOf(obj) + "_"
                            + reqBO.getIp());
                }
                cacheClient.delete(reqBO.getIp());
            }

            // 输出
            VerifyCodeUtils.outputImage(w, h, outputStream, code);
            String base64String = base64.encodeToString(outputStream.toByteArray());
            rspBO.setPicVfCode(base64String);
            // 分层做缓存
            cacheClient.set(reqBO.getIp(), code, picVfCodeExpTime);
            // Both keys expire after picVfCodeExpTime, in whatever unit CacheClient uses. The
            // plain ip key is what the cleanup step above reads to find this code_ip key on the
            // next request from the same ip.
            cacheClient.set(code + "_" + reqBO.getIp(), code, picVfCodeExpTime);
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return rspBO;
    }
}
