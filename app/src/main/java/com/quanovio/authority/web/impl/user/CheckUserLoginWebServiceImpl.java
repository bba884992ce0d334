/*
 * Checks a login name and password for a given register type, and on a match returns the user's
 * details as the response data. The user is loaded by login name through the mapper. If the user
 * has a non-empty initial password, the supplied password is compared with it directly. Otherwise
 * the password is hashed, the stored salt is appended, the result is hashed again with the same
 * algorithm, and this is compared with the stored hash. Every outcome without an exception returns
 * code 0, only a match fills the data, and any exception gives code 1.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.CheckUserLoginReqBO;
import com.quanovio.authority.user.bo.CheckUserLoginRspBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebBO;
import com.quanovio.authority.user.service.CheckUserLoginWebService;
import com.quanovio.authority.util.EncryptUtils;
import com.quanovio.plugin.common.util.BeanMapper;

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
 * 功能描述：校验用户登录名及密码是否正确
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.CheckUserLoginWebService")
public class CheckUserLoginWebServiceImpl implements CheckUserLoginWebService {
    private static final Logger log = LoggerFactory.getLogger(CheckUserLoginWebServiceImpl.class);
    Logger logger = LoggerFactory.getLogger(CheckUserLoginWebServiceImpl.class);


    @Autowired
    private UserMapper userMapper;

    /**
     * Algorithm name passed to encryptUtils for both hashing rounds, SHA-256 unless
     * password.encryptType is set. Changing it breaks comparison with hashes stored under the old
     * algorithm.
     */
    @Value("${password.encryptType:SHA-256}")
    private String encryptType;

    @Autowired
    private EncryptUtils encryptUtils;


    @PostMapping("checkUserLogin")
    public CheckUserLoginRspBO checkUserLogin(@RequestBody CheckUserLoginReqBO checkUserLoginReqBO) {
        // Logs the login name and register type, but not the password.
        logger.info("CheckUserLoginWebService 校验用户名密码入参：loginName=" + checkUserLoginReqBO.getLoginName()
                + ", registerType=" + checkUserLoginReqBO.getRegisterType());
        String loginName = checkUserLoginReqBO.getLoginName();
        String password = checkUserLoginReqBO.getPassword();
        String registerType = checkUserLoginReqBO.getRegisterType();
        CheckUserLoginRspBO checkUserLoginRspBO = new CheckUserLoginRspBO();
        // Code 0 and the success message are set in advance. Callers must tell a match from a miss
        // by whether data is present, not by the code.
        checkUserLoginRspBO.setCode("0");
        checkUserLoginRspBO.setMessage("成功");
        try {
            // A null or empty field returns at once with code 0 and no data, which is the same
            // reply as a wrong password.
            if (StringUtils.isEmpty(loginName) || StringUtils.isEmpty(password) || StringUtils.isEmpty(registerType)) {
                return checkUserLoginRspBO;
            }
            SelectUserByLoginNameRspBO userInfo = userMapper.selectUserByLoginName(checkUserLoginReqBO.getLoginName());
            if (userInfo != null) {
                // Mapped before the checks so that either match branch can attach it.
                SelectUserInfoWebBO userInfoWebBO = BeanMapper.map(userInfo, SelectUserInfoWebBO.class);
                // The request value is known to be non-empty here, so a null stored register type
                // simply fails to match.
                if (!registerType.equals(userInfo.getRegisterType())) {
                    return checkUserLoginRspBO;
                }
                // A non-empty initial password takes precedence, and the stored hash is then never
                // checked. A wrong attempt in this case falls through to the no-match return.
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(userInfo.getInitialPassword())) {
                    if (password.equals(userInfo.getInitialPassword())) {
                        checkUserLoginRspBO.setData(userInfoWebBO);
                        return checkUserLoginRspBO;
                    }
                } else {
                    String encrypt = encryptUtils.encryptByType(password, encryptType);
                    // The result is H(H(password) + salt), where H is the configured algorithm.
                    // The salt is appended to the first digest, so stored hashes must have been
                    // built in the same order.
                    String pwd = encryptUtils.encryptByType(encrypt + userInfo.getSalt(), encryptType);
                    if (pwd.equals(userInfo.getPassword())) {
                        // 校验通过，返回用户信息
                        checkUserLoginRspBO.setData(userInfoWebBO);
                        return checkUserLoginRspBO;
                    }
                }
                return checkUserLoginRspBO;
            }
        }catch (Exception e){
            // An exception from the mapper, the bean mapping or the hashing ends up here, giving
            // code 1 and no data.
            checkUserLoginRspBO.setCode("1");
            checkUserLoginRspBO.setMessage("匹配用户名密码服务错误");
            return checkUserLoginRspBO;
        }
        // 用户不存在时不返回用户信息
        return checkUserLoginRspBO;
    }
}
