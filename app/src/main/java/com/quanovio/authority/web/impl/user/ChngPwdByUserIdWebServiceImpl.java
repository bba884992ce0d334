/*
 * Changes a user's stored password. It resolves the target user and rejects a new password equal
 * to the initial password, the current one or, when CHECK_LASTPWD_FLAG is true, the previous one.
 * Otherwise it saves a freshly salted hash. For "SHA-256" the candidate is hashed the way stored
 * values are and compared; any other encryptType decrypts stored values twice with "SM2" and
 * compares plain text. The outgoing password and salt move into field3 and field4, which the next
 * call reads as the previous password, then the login cache entry is removed; code "0" means
 * success and "1" rejection.
 */
package com.quanovio.authority.web.impl.user;

import com.alibaba.dubbo.config.annotation.Service;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.ChangePwdWebReqBO;
import com.quanovio.authority.user.service.ChngPwdByUserIdWebService;
import com.quanovio.authority.util.EncryptUtils;
import com.quanovio.authority.util.SaltUtils;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.quanovio.plugin.cache.CacheClient;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

import redis.clients.jedis.Jedis;

/**
 * Published as a Dubbo provider in group "authority", version "1.0.0", with parameter validation
 * on.
 */
@Service(version = "1.0.0", group = "authority", validation = "true", interfaceName = "com.quanovio.authority.user.service.ChngPwdByUserIdWebService")
public class ChngPwdByUserIdWebServiceImpl implements ChngPwdByUserIdWebService {
    Logger logger = LoggerFactory.getLogger(ChngPwdByUserIdWebServiceImpl.class);
    @Autowired
    private UserMapper userMapper;

    /**
     * Defaults to "SHA-256"; any other value sends the repeat checks down the SM2 decryption
     * branch.
     */
    @Value("${password.encryptType:SHA-256}")
    private String encryptType;

    @Autowired
    private EncryptUtils encryptUtils;

    @Autowired
    private CacheClient cacheClient;

    /**
     * Only when true are field3 and field4 checked against the new password.
     */
    @Value("${CHECK_LASTPWD_FLAG:true}")
    private Boolean CHECK_LASTPWD_FLAG;

    @Override
    @Transactional
    public RspBaseBO changePasswordByUserId(ChangePwdWebReqBO changePwdWebReqBO) {
        RspBaseBO rspBaseBO = new RspBaseBO();
        //需要更新的用户ID
        Long userId = NumberUtils.createLong(changePwdWebReqBO.getUserIdReq());
        // createLong returns null for a null userIdReq, so the caller's own userId is used; a
        // non-numeric string throws instead.
        if (userId == null) {
            userId = changePwdWebReqBO.getUserId();
        }
        // First hashing round only; the salted second round happens before saving, so the stored
        // value is encrypt(encrypt(plain) + salt).
        String newEncrypt = encryptUtils.encryptByType(changePwdWebReqBO.getPasswordReq(), encryptType);
        //需要更新的用户数据
        UserPO userPO = new UserPO();
        UserPO userPOPwd = userMapper.selectUserInfo(userId);
        //首先判断当前用户的初始密码是否和新密码一致
        if (StringUtils.isNoneBlank(userPOPwd.getInitialPassword())
            && userPOPwd.getInitialPassword().equals(changePwdWebReqBO.getPasswordReq())) {
            rspBaseBO.setCode("1");
            rspBaseBO.setMessage("新密码不能与旧密码相同！");
            return rspBaseBO;
        }
        //判断加密方式。
        String salt = userPOPwd.getSalt();
        // With a blank salt all repeat checks after the initial-password test are skipped and the
        // new password is saved directly.
        if (StringUtils.isNoneBlank(salt)) {
            // Rebuilds the stored form from the plain candidate by hashing it, appending the
            // stored salt, hashing again and comparing with the stored password.
            if (encryptType.equals("SHA-256")){
                //第一次加密
                String newPwdEncrypt = encryptUtils.encryptByType(changePwdWebReqBO.getPasswordReq(), encryptType);
                //加上当前盐值再次加密
                String newpwd = encryptUtils.encryptByType(newPwdEncrypt + userPOPwd.getSalt(), encryptType);
                //与当前密码比较
                if (newpwd.equals(userPOPwd.getPassword())) {
                    rspBaseBO.setCode("1");
                    rspBaseBO.setMessage("新密码与原密码不可相同！");
                    return rspBaseBO;
                }
                //上一次密码
                if(CHECK_LASTPWD_FLAG.equals(true)) {
                    if(!StringUtils.isEmpty(userPOPwd.getField4()) && !StringUtils.isEmpty(userPOPwd.getField3())){
                        // Same two rounds, but with the previous salt from field4 against the
                        // previous password in field3.
                        String newPwd = encryptUtils.encryptByType(newPwdEncrypt + userPOPwd.getField4(), encryptType);
                        if(newPwd.equals(userPOPwd.getField3())){
                            rspBaseBO.setCode("1");
                            rspBaseBO.setMessage("新密码与上一次密码不可相同！");
                            return rspBaseBO;
                        }
                    }
                }
            }else{
                //国密算法
                String decryptFirst =  encryptUtils.decryptByType(userPOPwd.getPassword(),"SM2");
                logger.debug("第一次解密完成");
                logger.debug("去掉盐值完成");
                // The first decryption yields inner cipher text followed by the salt, so the
                // salt's length is cut from the end; a 40-character result with an 8-character
                // salt keeps the first 32, which decrypt to the plain password.
                String decryptSecond =  encryptUtils.decryptByType(decryptFirst.substring(0,decryptFirst.length()-userPOPwd.getSalt().length()),"SM2");
                logger.debug("第二次解密完成");
                if(decryptSecond.equals(changePwdWebReqBO.getPasswordReq())){
                    logger.error("新密码与原密码不可相同");
                    rspBaseBO.setCode("1");
                    rspBaseBO.setMessage("新密码与原密码不可相同！");
                    return rspBaseBO;
                }
                //上一次密码
                if(CHECK_LASTPWD_FLAG.equals(true)) {
                    if(!StringUtils.isEmpty(userPOPwd.getField4()) && !StringUtils.isEmpty(userPOPwd.getField3())){
                        String decryptFirstField3 =  encryptUtils.decryptByType(userPOPwd.getField3(),"SM2");
                        // Same unwrapping for the previous password, stripping field4's length.
                        String decryptSecondField3 =  encryptUtils.decryptByType(decryptFirstField3.substring(0,decryptFirstField3.length()-userPOPwd.getField4().length()),"SM2");
                        if(userPOPwd.getField3() != null && decryptSecondField3.equals(changePwdWebReqBO.getPasswordReq())){
                            logger.error("新密码与上一次密码不可相同");
                            rspBaseBO.setCode("1");
                            rspBaseBO.setMessage("新密码与上一次密码不可相同！");
                            return rspBaseBO;
                        }
                    }
                }
            }
        }
        //生成8位随机盐值
        String newSalt = SaltUtils.getSerialNo(8);
        //加盐加密后的新密码
        String newPwd = encryptUtils.encryptByType(newEncrypt + newSalt, encryptType);
        // Only userId, salt, password, field3, field4 and effDate are set on the update object.
        userPO.setUserId(userId);
        userPO.setSalt(newSalt);
        userPO.setPassword(newPwd);
        // Copying the outgoing password and salt is what lets the next change compare against them
        // as the previous password.
        if(!StringUtils.isEmpty(userPOPwd.getPassword())){
            userPO.setField3(userPOPwd.getPassword());
        }
        if(!StringUtils.isEmpty(userPOPwd.getSalt())){
            userPO.setField4(userPOPwd.getSalt());
        }
        Date now = new Date();
        userPO.setEffDate(now);
        userMapper.updateByPrimaryKeySelective(userPO);
        // 清除该登录名的登录缓存
        Jedis jedis = cacheClient.getJedisPool().getResource();
        // The key is "cas" plus the login name; it is deleted through a raw Jedis connection and
        // again through cacheClient.delete.
        jedis.del("cas"+userPOPwd.getLoginName());
        // 使用完需要释放资源
        jedis.close();
        cacheClient.delete("cas"+userPOPwd.getLoginName());
        // Reached for accepted changes, including users whose blank salt skipped the repeat
        // checks.
        rspBaseBO.setCode("0");
        rspBaseBO.setMessage("成功");
        return rspBaseBO;
    }
}
