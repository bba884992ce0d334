/*
 * Authenticates a login by username and password, returning the stored user record on success and
 * null on any failure. Blank inputs are rejected before the database is queried, and the account's
 * type must then match the request. The password is checked against a plain initial password or,
 * depending on the configured encryptType, by double SHA-256 hashing with salt or by two-stage
 * decryption of the stored value. A second endpoint returns the record for a username without any
 * password check.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectUserByLoginNameReqBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.service.SelectUserByLoginNameService;
import com.quanovio.authority.util.EncryptUtils;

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
 * 根据用户名查询用户信息
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserByLoginNameService")
public class SelectUserByLoginNameServiceImpl implements SelectUserByLoginNameService {


    private static final Logger log = LoggerFactory.getLogger(SelectUserByLoginNameServiceImpl.class);

    Logger logger = LoggerFactory.getLogger(SelectUserByLoginNameServiceImpl.class);
    @Autowired
    private UserMapper userMapper;

    @Value("${login.needsend:false}")
    private boolean needSendlogin;

    /**
     * Chooses the verification branch below: the exact string "SHA-256", the default, selects
     * hashing, and any other value selects decryption.
     */
    @Value("${password.encryptType:SHA-256}")
    private String encryptType;

    @Autowired
    private EncryptUtils encryptUtils;

    @PostMapping("selectUserByLoginNameService")
    public SelectUserByLoginNameRspBO selectUserByLoginNameService(@RequestBody SelectUserByLoginNameReqBO selectUserByLoginNameReqBO) {
        logger.info("登录匹配用户名入参：" + selectUserByLoginNameReqBO.getUsername());
        String phoneregexp = "^[1][3,4,5,7,8][0-9]{9}$";
        String emailregexp = "^[a-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$";
        String loginName = selectUserByLoginNameReqBO.getUsername();
        String password = selectUserByLoginNameReqBO.getPassword();
        String type = selectUserByLoginNameReqBO.getType();

        // A blank password or username returns null before any database lookup.
        if (StringUtils.isBlank(password)) {

            return null;
        }
        if (StringUtils.isBlank(loginName)) {

            return null;
        }

        SelectUserByLoginNameRspBO userInfo = userMapper.selectUserByLoginName(loginName);
        logger.info("数据库获取userInfo：" + (userInfo != null));
        if (userInfo != null) {

            logger.debug("type：" + type);
            //   是否有账号类型入参
            if (StringUtils.isNoneBlank(type)) {
                logger.debug("公众用户type：" + userInfo.getRegisterType());
                if (!type.equals(userInfo.getRegisterType())) {

                    logger.debug("公众用户type：" + type);
                    return null;
                }
            } else {
                if (StringUtils.isEmpty(userInfo.getType())) {

                    logger.debug("后台用户type：" + userInfo.getType());
                    return null;
                }
            }
            logger.debug("初始密码：" + StringUtils.isNoneBlank(userInfo.getInitialPassword()));

            // While an initial password is set it is compared as plain text with the input, and a
            // mismatch ends in null without trying the stored password.
            if (StringUtils.isNoneBlank(userInfo.getInitialPassword())) {

                //    尚未修改密码，使用初始密码匹配
                logger.debug("初始密码：进入");
                if (password.equals(userInfo.getInitialPassword())) {

                    logger.debug("初始密码：成功");
                    return userInfo;
                }
            } else {

                // 登录 采用SHA-256
                if (encryptType.equals("SHA-256")) {

                    // The stored value is expected to be hash(hash(input) + salt): for input "p"
                    // and salt "s", the input is hashed once, "s" is appended to that digest, and
                    // the result is hashed again before comparing.
                    String inputPwd = encryptUtils.encryptByType(password, encryptType);
                    logger.info("第一次加密");
                    logger.debug("获取加密盐");
                    String salt = userInfo.getSalt();
                    logger.debug("inputPwd + salt");
                    String digPwd = inputPwd + salt;
                    logger.debug("digPwd");

                    String encrypt = encryptUtils.encryptByType(digPwd, encryptType);
                    logger.info("第二次加密");
                    if (userInfo.getPassword() != null) {
                        if (encrypt.equals(userInfo.getPassword())) {
                            return userInfo;
                        }
                    }
                } else {

                    // The stored password is decrypted with encryptType, the last salt-length
                    // characters are cut off, and the remainder is decrypted with SM2 and compared
                    // to the plain input; e.g. a first result "ABCDxyz" with a 3-character salt
                    // leaves "ABCD" for the second step.
                    String decryptFirst = encryptUtils.decryptByType(userInfo.getPassword(), encryptType);
                    logger.info("第一次解密");
                    decryptFirst.substring(0, decryptFirst.length() - userInfo.getSalt().length());
                    logger.info("去掉盐值");
                    String decryptSecond = encryptUtils.decryptByType(decryptFirst.substring(0, decryptFirst.length() - userInfo.getSalt().length()), "SM2");
                    logger.info("第二次解密");
                    if (userInfo.getPassword() != null) {
                        if (decryptSecond.equals(password)) {
                            logger.info("匹配成功");
                            return userInfo;
                        }
                    }
                }
            }
        }
        // Reached when no user matches the name or the password check fails.
        return null;
    }

    /**
     * 根据 username 取数据库记录
     */
    @PostMapping("selectUserByNoPwdService")
    public SelectUserByLoginNameRspBO selectUserByNoPwdService(@RequestBody SelectUserByLoginNameReqBO reqBO) {
        // Returns the record for the username without checking any password; a blank username
        // gives null.
        String loginName = reqBO.getUsername();
        if (StringUtils.isBlank(loginName)) {
            return null;
        }
        SelectUserByLoginNameRspBO userInfo = userMapper.selectUserByLoginName(loginName);
        return userInfo;
    }
}
