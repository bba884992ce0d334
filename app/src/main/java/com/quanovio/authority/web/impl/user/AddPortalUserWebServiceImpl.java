/*
 * Creates a platform user from a registration request and returns its id. The password is hashed
 * with encryptType, and that result is hashed again with a fresh 8-character salt appended. Both
 * the salt and the final hash are stored, so later logins can repeat the same steps. Personal
 * registrations are rejected if the cellphone is already bound, and every registration is rejected
 * if the login name exists. These checks run before the insert and throw ZTBusinessException.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.AddUserWebReqBO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.service.AddPortalUserWebService;
import com.quanovio.authority.util.EncryptUtils;
import com.quanovio.authority.util.SaltUtils;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.AddPortalUserWebService")
public class AddPortalUserWebServiceImpl implements AddPortalUserWebService {
    private static final Logger log = LoggerFactory.getLogger(AddPortalUserWebServiceImpl.class);
    @Autowired
    private UserMapper userMapper;

    @Value("${password.encryptType:SHA-256}")
    private String encryptType;

    @Autowired
    private EncryptUtils encryptUtils;

    /**
     * rollbackFor = Exception.class makes checked exceptions roll back the insert too, not only
     * runtime ones.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    @PostMapping(value = "insertUser")
    public Long insertUser(@RequestBody AddUserWebReqBO addUserWebReqBO) {

        UserPO userPO = new UserPO();
        userPO.setRegisterType(addUserWebReqBO.getRegisterType());
        userPO.setUserId(addUserWebReqBO.getUserIdReq());
        userPO.setLoginName(addUserWebReqBO.getLoginNameReq());
        userPO.setCellPhone(addUserWebReqBO.getCellPhoneReq());
        userPO.setName(addUserWebReqBO.getName());
        //密码加密
        String encrypt = encryptUtils.encryptByType(addUserWebReqBO.getPasswordReq(),encryptType);
        //加盐
        String  salt = SaltUtils.getSerialNo(8);
        // The salt must be stored with the user. AddNewExtUserBindWebServiceImpl rebuilds the hash
        // as encrypt(encrypt(password) + salt) to verify a login.
        userPO.setSalt(salt);
        //在加密
        String pwd = encryptUtils.encryptByType(encrypt+salt,encryptType);
        userPO.setPassword(pwd);
        // source starts at 2 and is replaced only when the request supplies a non-null value.
        userPO.setSource(2);
        if(addUserWebReqBO.getSource() != null){
            userPO.setSource(addUserWebReqBO.getSource());
        }
        userPO.setDetailSource(addUserWebReqBO.getDetialSource());
        userPO.setStatus(0);
        userPO.setField5(addUserWebReqBO.getRegisterSource());
        /**个人注册*/
        if("register:personal".equals(addUserWebReqBO.getRegisterType())){
            //判断手机号是否存在
            List<SelectUserByCellphoneBO> selectUserByCellphoneBOS = userMapper.selectUserByCellphone(addUserWebReqBO.getCellPhoneReq(), "false");
            // The cellphone uniqueness check applies only when registerType equals
            // "register:personal"; other registration types skip it.
            if(selectUserByCellphoneBOS!=null && selectUserByCellphoneBOS.size()>0){
                throw new ZTBusinessException("该手机号已被绑定");
            }
        }


        SelectUserByLoginNameRspBO selectUserByLoginNameRspBO = userMapper.selectUserByLoginName(addUserWebReqBO.getLoginNameReq());
        // A login name that already exists is rejected for every registration type, before
        // anything is written.
        if(selectUserByLoginNameRspBO!=null){
            throw new ZTBusinessException("用户登录名不能重复");
        }
        userMapper.insertUser(userPO);
        // Returns the userId held by the PO after insertUser; userIdReq from the request was
        // copied into it earlier.
        return userPO.getUserId();
    }

}
