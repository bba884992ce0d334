/*
 * Tracks login sessions through a cache entry keyed by token plus "LoginExpTime", which holds the
 * session's expiry as epoch milliseconds. It also records login state on the user row.
 * updateLoginExpTime pushes that expiry forward, but only once it has moved by more than
 * refreshTime minutes, and getLoginExpTime reads it back. When uniqueLoginFlag is on, uniqueLogin
 * remembers the newest token for each login source and user under "UniqueLogin_..." and removes
 * the expiry entry of an older token. logIn and logOut set the user's field1 to "1" or "0", and
 * queryLoginLog returns the stored auth token for a login name.
 */
package com.quanovio.authority.busi.impl.login;

import com.quanovio.authority.config.jwt.TokenBO;
import com.quanovio.authority.dao.LoginLogMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.login.bo.LoginExpTimeReqBO;
import com.quanovio.authority.login.bo.LoginExpTimeRspBO;
import com.quanovio.authority.login.bo.LoginLogReqBO;
import com.quanovio.authority.login.bo.LoginLogRspBO;
import com.quanovio.authority.login.service.LoginService;
import com.quanovio.authority.po.LoginLog;
import com.quanovio.authority.po.UserPO;
import com.quanovio.plugin.cache.CacheClient;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * Description: 登录状态服务
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.login.service.LoginService")
public class LoginServiceImpl implements LoginService {
    private static final Logger log = LoggerFactory.getLogger(LoginServiceImpl.class);
    private static final Logger LOGGER = LoggerFactory.getLogger(LoginServiceImpl.class);
    //保存令牌时间key的后缀
    public static String LOGIN_EXP_TIME = "LoginExpTime";

    @Autowired
    private CacheClient cacheService;
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private LoginLogMapper loginLogMapper;
    /**
     * Session length: multiplied by 1000 for the millisecond timestamp and also passed as the
     * cache expiry.
     */
    @Value("${login.expTime:1200}")
    private int expTime;
    /**
     * Minutes by which the new expiry must exceed the stored one before it is rewritten.
     */
    @Value("${login.refreshTime:10}")
    private int refreshTime;
    @Value("${login.uniqueLoginFlag:true}")
    private Boolean uniqueLoginFlag;

    /**
     * 获取令牌的到期时间
     *
     * @param reqBO
     * @return
     */
    @PostMapping("getLoginExpTime")
    public LoginExpTimeRspBO getLoginExpTime(@RequestBody LoginExpTimeReqBO reqBO) {
        LoginExpTimeRspBO rspBO = new LoginExpTimeRspBO();
        // The cache is read twice: rspBO gets the raw Long (null when absent), and data gets its
        // string form, which is "null" when absent.
        rspBO.setExpTime((Long) cacheService.get(reqBO.getToken() + LOGIN_EXP_TIME));
        TokenBO data=new TokenBO();
        data.setExpTime(String.valueOf((Object) cacheService.get(reqBO.getToken() + LOGIN_EXP_TIME)));
        rspBO.setData(data);
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        return rspBO;
    }

    /**
     * 更新令牌的到期时间
     * 不需要每次都更新时间,新旧到期时间相差超过refreshTime分钟时才更新
     *
     * @param reqBO
     * @return
     */
    @PostMapping("updateLoginExpTime")
    public LoginExpTimeRspBO updateLoginExpTime(@RequestBody LoginExpTimeReqBO reqBO) {
        LoginExpTimeRspBO rspBO = new LoginExpTimeRspBO();
        //新的到期时间
        Long newExpTime = System.currentTimeMillis() + (expTime * 1000);
        //旧的到期时间
        Long expDate = (Long) cacheService.get(reqBO.getToken() + LOGIN_EXP_TIME);
        // A missing entry counts as 0, so diff is huge and the first call always creates the
        // entry.
        if (expDate == null) {
            expDate = 0L;
        }
        LOGGER.debug("到期时间{},新到期时间{}", expDate, newExpTime);
        //旧到期时间与新到期时间的分钟差
        long diff = (newExpTime - expDate) / 1000 / 60;
        if (diff > refreshTime) {
            //存储到分布式缓存
            cacheService.set(reqBO.getToken() + LOGIN_EXP_TIME, newExpTime, expTime);
            //保存用户最后使用的认证，用户下次登录时，删除老的认证信息
            if (uniqueLoginFlag) {
                // Same key format uniqueLogin reads, so the refresh also keeps this token marked
                // as the user's latest.
                String uniqueLoginStr = "UniqueLogin_" + reqBO.getLoginSource() + "_" + reqBO.getUserId();
                cacheService.set(uniqueLoginStr, reqBO.getToken(), expTime);
            }
        }
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        return rspBO;
    }

    @PostMapping("logIn")
    public LoginExpTimeRspBO logIn(@RequestBody LoginExpTimeReqBO reqBO) {

        LoginExpTimeRspBO rspBO = new LoginExpTimeRspBO();
        UserPO userPO = new UserPO();
        userPO.setUserId(reqBO.getUserId());
        // Marks the user as logged in and stamps field2 with the current time as "yyyy-MM-dd
        // HH:mm:ss"; no cache entry is touched here.
        userPO.setField1("1");
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedTime = formatter.format(currentTime);
        userPO.setField2(formattedTime);
        userMapper.updateUserLoginFlag(userPO);
        rspBO.setCode("0");
        rspBO.setMessage("成功");

        return rspBO;
    }

    @PostMapping("logOut")
    public LoginExpTimeRspBO logOut(@RequestBody LoginExpTimeReqBO reqBO) {
        LoginExpTimeRspBO rspBO = new LoginExpTimeRspBO();
        //删除缓存中的到期时间
        cacheService.delete(reqBO.getToken() + LOGIN_EXP_TIME);
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        UserPO userPO = new UserPO();
        userPO.setUserId(reqBO.getUserId());
        // Only field1 is set here; field2 keeps the last login time.
        userPO.setField1("0");
        userMapper.updateUserLoginFlag(userPO);
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        return rspBO;
    }

    @PostMapping("uniqueLogin")
    public LoginExpTimeRspBO uniqueLogin(@RequestBody LoginExpTimeReqBO reqBO) {
        LoginExpTimeRspBO rspBO = new LoginExpTimeRspBO();
        // With no userId or the flag off, nothing is stored and success is still returned.
        if (null != reqBO.getUserId() && uniqueLoginFlag) {
            String uniqueLoginStr = "UniqueLogin_" + reqBO.getLoginSource() + "_" + reqBO.getUserId();
            //用户的最后一个令牌
            String token = (String) cacheService.get(uniqueLoginStr);
            //如果有老的令牌，删除老的令牌
            if (!StringUtils.isEmpty(token) && !token.equals(reqBO.getToken())) {
                cacheService.delete(token + LOGIN_EXP_TIME);
            }
            //保存本次已使用的令牌
            cacheService.set(uniqueLoginStr, reqBO.getToken(), expTime);
        }
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        return rspBO;
    }

    @PostMapping("queryLoginLog")
    public LoginLogRspBO queryLoginLog(@RequestBody LoginLogReqBO reqBO) {
        LoginLogRspBO rspBO = new LoginLogRspBO();
        // With no login name there is no lookup, and the response carries no token.
        if (null != reqBO.getLoginName()) {
            LoginLog loginLog = loginLogMapper.selectByLoginName(reqBO.getLoginName(), reqBO.getLoginSystemType());
            // Spring's StringUtils.isEmpty(Object) is true for null or "", so for a LoginLog it
            // acts as a null check.
            if(!StringUtils.isEmpty(loginLog)){
                rspBO.setAuthToken(loginLog.getAuthToken());
            }
        }
        // Code and message are never set on this response.
        return rspBO;
    }
}
