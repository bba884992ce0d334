/*
 * Changes a user's password after checking the old one and refusing reuse. The user is loaded by
 * id. If the user has an initial password, the old and new values are compared with it as plain
 * strings. Otherwise they are compared with the stored password: for any encryptType other than
 * SHA-256 the stored value is decrypted, and for SHA-256 the candidates are rehashed with the
 * user's salt. The new stored value uses the same two-step scheme (encrypt the plain text, append
 * a salt, encrypt again) with a fresh salt, and is written with the current time as effective
 * date.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.ChangePwdReqBO;
import com.quanovio.authority.user.service.ChangePwdByUserIdService;
import com.quanovio.authority.util.EncryptUtils;
import com.quanovio.authority.util.SaltUtils;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通过用户Id修改密码
 * <p>
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.ChangePwdByUserIdService")
public class ChangePwdByUserIdServiceImpl implements ChangePwdByUserIdService {
    private static final Logger log = LoggerFactory.getLogger(ChangePwdByUserIdServiceImpl.class);
    Logger logger = LoggerFactory.getLogger(ChangePwdByUserIdServiceImpl.class);
    @Autowired
    UserMapper userMapper;

    /**
     * Chooses the cipher passed to EncryptUtils. Only the exact value SHA-256 takes the
     * rehash-and-compare path; every other value takes the decrypt path.
     */
    @Value("${password.encryptType:SHA-256}")
    private String encryptType;
    @Autowired
    private EncryptUtils encryptUtils;

    /**
     * When true (the default) and the user has both field3 and field4, a new password equal to the
     * one in field3, salted with field4, is refused.
     */
    @Value("${CHECK_LASTPWD_FLAG:true}")
    private Boolean CHECK_LASTPWD_FLAG;


    @Transactional
    @PostMapping("changePasswordByUserId")
    public void changePasswordByUserId(@RequestBody ChangePwdReqBO changePwdReqBO) {

        // A missing user ends the call before any comparison or write.
        UserPO user = userMapper.selectUserInfo(changePwdReqBO.getUserId());
        if (user == null) {
            throw new ZTBusinessException("用户不存在！");
        }
        //如果是初始密码，那么和初始密码比较
        if(StringUtils.isNoneBlank(user.getInitialPassword())){
            // The initial password is compared as stored, without encryption. A null old or new
            // password in the request throws NullPointerException at these equals calls.
            if(!changePwdReqBO.getOldPassword().equals(user.getInitialPassword())){
                throw new ZTBusinessException("原密码填写错误！");
            }
            if(changePwdReqBO.getNewPassword().equals(user.getInitialPassword())){
                throw new ZTBusinessException("新密码与原密码不可相同！");
            }
        }else {
            //初始密码为空，则和当前密码比较

            //非SHA-256时密码可解密，解密后比较明文
            if (!encryptType.equals("SHA-256")) {

                // Reverses the outer layer, giving the inner ciphertext with the salt appended.
                // The next line drops as many trailing characters as the salt has and decrypts the
                // rest to the plain old password. For example, a 40-character result with an
                // 8-character salt keeps the first 32 characters.
                String decryptFirst = encryptUtils.decryptByType(user.getPassword(), encryptType);
                // 去掉盐值后再次解密
                String decryptSecond = encryptUtils.decryptByType(decryptFirst.substring(0, decryptFirst.length() - user.getSalt().length()), encryptType);
                if (user.getPassword()!= null && !decryptSecond.equals(changePwdReqBO.getOldPassword())) {
                    logger.info("匹配成功");
                    throw new ZTBusinessException("原密码填写错误！");
                }
                //新密码不可与原密码相同
                if (decryptSecond.equals(changePwdReqBO.getNewPassword())) {
                    logger.info("匹配成功");
                    throw new ZTBusinessException("新密码与原密码不可相同！");
                }
                if (CHECK_LASTPWD_FLAG.equals(true) && !StringUtils.isEmpty(user.getField4()) && !StringUtils.isEmpty(user.getField3())) {
                    // 上一次的密码与盐值
                    String decryptFirstField3 = encryptUtils.decryptByType(user.getField3(), encryptType);
                    // Applies the same two-step reversal to the previous password, with field4 as
                    // its salt.
                    String decryptSecondField3 = encryptUtils.decryptByType(decryptFirstField3.substring(0, decryptFirstField3.length() - user.getField4().length()), encryptType);
                    if (user.getField3() != null && decryptSecondField3.equals(changePwdReqBO.getNewPassword())) {
                        logger.info("匹配成功");
                        throw new ZTBusinessException("新密码与上一次密码不可相同！");
                    }
                }
            }
            // 直接比较加密密码
            else {
                // Rebuilds the stored form from the supplied old password (encrypt, append the
                // user's salt, encrypt again) so it can be compared with the stored password.
                String oldencrypt = encryptUtils.encryptByType(changePwdReqBO.getOldPassword(),encryptType);
                String pwd = encryptUtils.encryptByType(oldencrypt+user.getSalt(),encryptType);
                if (!pwd.equals(user.getPassword())) {
                    throw new ZTBusinessException("原密码填写错误！");
                }
                String newPwdEncrypt = encryptUtils.encryptByType(changePwdReqBO.getNewPassword(), encryptType);
                String newpwd = encryptUtils.encryptByType(newPwdEncrypt+user.getSalt(),encryptType);
                // Hashing the new password with the current salt detects a new password equal to
                // the old one without recovering either.
                if (newpwd.equals(user.getPassword())){
                    throw new ZTBusinessException("新密码与原密码不可相同！");
                }
                if (CHECK_LASTPWD_FLAG.equals(true) && !StringUtils.isEmpty(user.getField4()) && !StringUtils.isEmpty(user.getField3())) {
                    // Reuses the once-encrypted new password with field4 as salt. It matches
                    // field3 only if field3 was built the same way from the same plain text.
                    String newPwd = encryptUtils.encryptByType(newPwdEncrypt+user.getField4(),encryptType);
                    if (newPwd.equals(user.getField3())){
                        throw new ZTBusinessException("新密码与上一次密码不可相同！");
                    }
                }
            }
        }

        String newEncrypt = encryptUtils.encryptByType(changePwdReqBO.getNewPassword(), encryptType);
        // A fresh salt for each change. It is stored with the password because both verification
        // paths above need it.
        String newSalt = SaltUtils.getSerialNo(8);
        String newPwd = encryptUtils.encryptByType(newEncrypt+newSalt,encryptType);

        // Only id, salt, password and effective date are set. The new effective date restarts the
        // day count used by the expiry check in ChangePwdOfExpireServiceImpl.
        UserPO newUser = new UserPO();
        newUser.setUserId(changePwdReqBO.getUserId());
        newUser.setSalt(newSalt);
        newUser.setPassword(newPwd);
        Date now = new Date();
        newUser.setEffDate(now);
        // 更新密码，盐值，生效时间
        userMapper.updateByPrimaryKeySelective(newUser);


        String lastPassword = changePwdReqBO.getNewPassword();
        String accountid = String.valueOf(user.getUserId());
        String loginName = user.getLoginName();
        String tel = user.getCellPhone();

    }
}
