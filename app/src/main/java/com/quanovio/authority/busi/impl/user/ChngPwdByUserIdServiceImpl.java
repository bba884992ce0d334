/*
 * Changes a user's password, exposed as a Dubbo service in the authority group, after checking the
 * old password and rejecting reuse. The method loads the user by id and picks one of three ways to
 * check the old password: a plaintext initial password, a salted double hash when encryptType is
 * SHA-256, or two-step decryption otherwise. It then writes a freshly salted new password, moves
 * the previous password and salt into field3 and field4, resets the effective date and deletes the
 * user's "cas"-prefixed cache entry. Rejections return code "1" with a message; success returns
 * "0".
 */
package com.quanovio.authority.busi.impl.user;

import com.alibaba.dubbo.config.annotation.Service;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.ChangePwdReqBO;
import com.quanovio.authority.user.service.ChngPwdByUserIdService;
import com.quanovio.authority.util.EncryptUtils;
import com.quanovio.authority.util.SaltUtils;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.quanovio.plugin.cache.CacheClient;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

import redis.clients.jedis.Jedis;

/**
 * @description: 根据用户id更改密码
 **/
@Service(
        version = "1.0.0",
        group = "authority",
        validation = "true",
        interfaceName = "com.quanovio.authority.user.service.ChngPwdByUserIdService"
)
public class ChngPwdByUserIdServiceImpl implements ChngPwdByUserIdService {
    Logger logger = LoggerFactory.getLogger(ChngPwdByUserIdServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private CacheClient cacheClient;

    /**
     * When this is exactly "SHA-256", old passwords are checked by re-hashing. Any other value
     * sends the check to the SM2 decryption branch. The same value is used to encrypt the new
     * password at the end.
     */
    @Value("${password.encryptType:SHA-256}")
    private String encryptType;

    @Autowired
    private EncryptUtils encryptUtils;

    /**
     * When true, the new password is also compared against the previous one kept in field3 and
     * field4. Both fields must be non-empty for that check to run.
     */
    @Value("${CHECK_LASTPWD_FLAG:true}")
    private Boolean CHECK_LASTPWD_FLAG;

    @Override
    @Transactional
    public RspBaseBO changePasswordByUserId(ChangePwdReqBO changePwdReqBO) {
        RspBaseBO rspBaseBO = new RspBaseBO();
        // The stored password, salt, initial password and field3/field4 of this record drive every
        // check and the values moved into history.
        UserPO user = userMapper.selectUserInfo(changePwdReqBO.getUserId());

        // 如果用户有初始密码则旧密码比对初始密码
        if (StringUtils.isNoneBlank(user.getInitialPassword())) {
            if (!changePwdReqBO.getOldPassword().equals(user.getInitialPassword())) {
                rspBaseBO.setCode("1");
                rspBaseBO.setMessage("原密码填写错误！");
                return rspBaseBO;
            }

            // 校验原密码和新密码是否一致
            if (changePwdReqBO.getNewPassword().equals(user.getInitialPassword())) {
                rspBaseBO.setCode("1");
                rspBaseBO.setMessage("新密码与原密码不可相同！");
                return rspBaseBO;
            }

        } else {
            if (encryptType.equals("SHA-256")) {
                // The stored form is encrypt(encrypt(plain) + salt). The old password is rebuilt
                // the same way and compared with the stored value.
                String oldencrypt = encryptUtils.encryptByType(changePwdReqBO.getOldPassword(), encryptType);
                String pwd = encryptUtils.encryptByType(oldencrypt + user.getSalt(), encryptType);

                // 老密码校验
                if (!pwd.equals(user.getPassword())) {
                    rspBaseBO.setCode("1");
                    rspBaseBO.setMessage("原密码填写错误！");
                    return rspBaseBO;
                }
                // 新密码和老密码校验
                String newPwdEncrypt = encryptUtils.encryptByType(changePwdReqBO.getNewPassword(), encryptType);
                String newpwd = encryptUtils.encryptByType(newPwdEncrypt + user.getSalt(), encryptType);

                // 新密码不能与原密码相同
                if (newpwd.equals(user.getPassword())) {
                    rspBaseBO.setCode("1");
                    rspBaseBO.setMessage("新密码与原密码不可相同");
                    return rspBaseBO;
                }

                // 新密码不能与上次修改密码相同
                if (CHECK_LASTPWD_FLAG.equals(true) && (!StringUtils.isEmpty(user.getField4()) && !StringUtils.isEmpty(user.getField3()))) {
                    // The previous password is rebuilt with the same two steps, using the previous
                    // salt in field4, and compared with the old stored value in field3.
                    String newPwd = encryptUtils.encryptByType(newPwdEncrypt + user.getField4(), encryptType);
                    if (newPwd.equals(user.getField3())) {
                        rspBaseBO.setCode("1");
                        rspBaseBO.setMessage("新密码与上一次密码不可相同");
                        return rspBaseBO;
                    }
                }

            } else {
                // 存储格式为 加密(加密(密码)+盐值)，去掉盐值后两次解密得到明文
                String decryptFirst = encryptUtils.decryptByType(user.getPassword(), "SM2");
                // The salt is stripped from the end before the second decryption. Example: a
                // 40-character first result with an 8-character salt keeps substring(0, 32).
                String decryptSecond = encryptUtils.decryptByType(decryptFirst.substring(0,decryptFirst.length()-user.getSalt().length()), "SM2");
                if(user.getPassword() != null && !decryptSecond.equals(changePwdReqBO.getOldPassword())){
                    logger.info("原密码填写错误");
                    rspBaseBO.setCode("1");
                    rspBaseBO.setMessage("原密码填写错误");
                    return rspBaseBO;
                }
                if(user.getPassword() != null && decryptSecond.equals(changePwdReqBO.getNewPassword())){
                    logger.info("新密码与原密码不可相同");
                    rspBaseBO.setCode("1");
                    rspBaseBO.setMessage("新密码与原密码不可相同");
                    return rspBaseBO;
                }


                // 新密码不能与上次修改密码相同
                if (CHECK_LASTPWD_FLAG.equals(true) && (!StringUtils.isEmpty(user.getField4()) && !StringUtils.isEmpty(user.getField3()))) {
                    String decryptFirstField3 = encryptUtils.decryptByType(user.getField3(), "SM2");
                    // The same salt stripping is applied to the previous password, using field4's
                    // length as the salt length.
                    String decryptSecondField3 = encryptUtils.decryptByType(decryptFirstField3.substring(0,decryptFirstField3.length()-user.getField4().length()), "SM2");
                    if(user.getField3() != null && decryptSecondField3.equals(changePwdReqBO.getNewPassword())){
                        logger.info("新密码与上一次密码不可相同");
                        rspBaseBO.setCode("1");
                        rspBaseBO.setMessage("新密码与上一次密码不可相同");
                        return rspBaseBO;
                    }
                }

            }
        }

        //加密
        String newEncrypt = encryptUtils.encryptByType(changePwdReqBO.getNewPassword(), encryptType);

        // 生成盐值
        String newSalt = SaltUtils.getSerialNo(8);
        String newPwd = encryptUtils.encryptByType(newEncrypt + newSalt, encryptType);

        UserPO newUser = new UserPO();
        newUser.setUserId(changePwdReqBO.getUserId());
        newUser.setSalt(newSalt);
        newUser.setPassword(newPwd);
        // 旧密码存储于字段field3
        if (!StringUtils.isEmpty(user.getPassword())) {
            // The current password and salt rotate into field3 and field4, so the next change can
            // check against them. Empty values are left unset.
            newUser.setField3(user.getPassword());
        }
        // 旧盐值存储于字段field4
        if (!StringUtils.isEmpty(user.getSalt())) {
            newUser.setField4(user.getSalt());
        }

        // 有效起始时间为当前时间
        Date now = new Date();
        // The effective date restarts at the moment of the change.
        newUser.setEffDate(now);

        userMapper.updateByPrimaryKeySelective(newUser);
        // 清空对应用户缓存
        Jedis resource = cacheClient.getJedisPool().getResource();
        // The key is "cas" plus the login name. It is deleted through a pooled Jedis connection
        // and again through cacheClient, so later reads load fresh user data.
        String key = "cas" + user.getLoginName();
        logger.info("删除用户缓存:{}",key);
        resource.del(key);
        resource.close();
        cacheClient.delete(key);

        rspBaseBO.setCode("0");
        rspBaseBO.setMessage("成功");
        return rspBaseBO;
    }
}
