/*
 * Registers an individual user over HTTP POST and returns the new user id. A user row is inserted
 * from the request fields with an 8-character random initial password. A second update then sets a
 * login name made of the registration way plus a 4-character random suffix that no existing user
 * holds. Finally insertExtUser is called with the user id, the OAuth2 id and the registration way.
 * All of these database steps run inside one transaction.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.RegisterIndividualUserReqBO;
import com.quanovio.authority.user.bo.RegisterIndividualUserRspBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.service.RegisterIndividualUserOAuth2Service;

import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 用户注册服务
 */
@RestController
@RequestMapping(value = {"AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.RegisterIndividualUserOAuth2Service"})
public class RegisterIndividualUserOAuth2ServiceImpl implements RegisterIndividualUserOAuth2Service {

    private static final Logger log = LoggerFactory.getLogger(RegisterIndividualUserOAuth2ServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Transactional
    @PostMapping("registerIndividualUser")
    public RegisterIndividualUserRspBO registerIndividualUser(@RequestBody RegisterIndividualUserReqBO registerIndividualUserReqBO) {
        UserPO addUserPO = new UserPO();
        //前端传用户ID，则取前端的
        addUserPO.setUserId(registerIndividualUserReqBO.getUserId());
        addUserPO.setName(registerIndividualUserReqBO.getName());
        addUserPO.setEmail(registerIndividualUserReqBO.getEmail());
        addUserPO.setCellPhone(registerIndividualUserReqBO.getCellPhone());
        addUserPO.setStatus(registerIndividualUserReqBO.getStatus());
        // A null register type falls back to "register:personal". Any non-null value, even an
        // empty string, is kept as sent.
        addUserPO.setRegisterType(registerIndividualUserReqBO.getRegisterType() == null ? "register:personal" : registerIndividualUserReqBO.getRegisterType());
        addUserPO.setSource(1);
        // The initial password draws from the same generator as the login suffix: 8 lowercase
        // letters or digits.
        addUserPO.setInitialPassword(getStringRandom(8));
        userMapper.insertUser(addUserPO);

        // This second object holds only the key and the login name, so the update is limited to
        // those two values. The id is read from addUserPO after the insert.
        UserPO medUserPO = new UserPO();
        medUserPO.setUserId(addUserPO.getUserId());
        String loginName = ctreatLoginName(registerIndividualUserReqBO.getRegisterWay());
        medUserPO.setLoginName(loginName);
        userMapper.updateByPrimaryKeySelective(medUserPO);
        // This call runs after the login name update and inside the same transaction as the
        // insert.
        userMapper.insertExtUser(addUserPO.getUserId(), registerIndividualUserReqBO.getOauth2Id(), registerIndividualUserReqBO.getRegisterWay());
        RegisterIndividualUserRspBO rspBO = new RegisterIndividualUserRspBO();
        rspBO.setUserId(addUserPO.getUserId());
        return rspBO;
    }

    // Retries until a candidate name is free, with no limit on attempts. A name counts as free
    // when the lookup returns null or a record with a blank login name. For example, registerWay
    // "wx" might yield "wxa3k9". A null registerWay gives a "null" prefix through string
    // concatenation.
    private String ctreatLoginName(String registerWay) {
        String loginName = null;
        do {
            loginName = registerWay + getStringRandom(4);
            SelectUserByLoginNameRspBO nameRspBO = userMapper.selectUserByLoginName(loginName);
            // The empty branch means the name is taken, so the loop draws a new suffix.
            if (nameRspBO != null && !StringUtils.isBlank(nameRspBO.getLoginName())) {
            } else {
                break;
            }
        } while (true);
        return loginName;
    }

    /**
     * @return java.lang.String
     * @Description 随机生成字符串
     */
    private String getStringRandom(int length) {
        // Builds the string one character at a time. A length of 0 or less returns "".
        String val = "";
        Random random = new SecureRandom();
        for (int i = 0; i < length; i++) {
            // For each position, letter and digit are equally likely.
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(charOrNum)) {
                // 65 and 97 are the code points of 'A' and 'a'. Adding nextInt(26) picks a letter
                // from one case.
                int temp = random.nextInt(2) % 2 == 0 ? 65 : 97;
                val += (char) (random.nextInt(26) + temp);
            } else if ("num".equalsIgnoreCase(charOrNum)) {
                val += String.valueOf(random.nextInt(10));
            }
        }
        // Lowercasing undoes the case choice above, so each letter ends up with a 1/52 chance per
        // position and each digit with 1/20.
        return val.toLowerCase();
    }
}
