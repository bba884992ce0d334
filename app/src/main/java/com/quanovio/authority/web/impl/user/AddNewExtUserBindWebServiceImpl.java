/*
 * Links an external-system account to an existing platform user, after checking the platform login
 * name and password. Verification follows one of three paths. If an initial password is stored, it
 * is compared as plain text. If not, and encryptType is not SHA-256, the stored password is
 * decrypted twice, with the salt suffix removed in between. Otherwise the supplied password is
 * hashed, then hashed again with the salt appended, and compared with the stored value. An unknown
 * login and a wrong password both return code "1" with the same message. On a match, addNewBind
 * rejects an external id that is already bound and otherwise inserts the link.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.AddNewExtUserBindWebReqBO;
import com.quanovio.authority.user.bo.AddNewExtUserBindWebRspBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.service.AddNewExtUserBindWebService;
import com.quanovio.authority.util.EncryptUtils;

import java.util.HashMap;
import java.util.Map;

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

@Transactional
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.AddNewExtUserBindWebService")
public class AddNewExtUserBindWebServiceImpl implements AddNewExtUserBindWebService {
    private static final Logger log = LoggerFactory.getLogger(AddNewExtUserBindWebServiceImpl.class);
    Logger logger = LoggerFactory.getLogger(AddNewExtUserBindWebServiceImpl.class);
    @Autowired
    private UserMapper userMapper;

    /**
     * Defaults to "SHA-256" when the property is absent. The value chooses both the algorithm
     * given to EncryptUtils and which verification branch runs.
     */
    @Value("${password.encryptType:SHA-256}")
    private String encryptType;

    @Autowired
    private EncryptUtils encryptUtils;

    @Override
    @PostMapping(value = "addNewExtUserBind")
    public AddNewExtUserBindWebRspBO addNewExtUserBind(@RequestBody AddNewExtUserBindWebReqBO addNewExtUserBindWebReqBO) {

        //查询用户信息，password loginname  userid
        SelectUserByLoginNameRspBO userInfo = userMapper.selectUserByLoginName(addNewExtUserBindWebReqBO.getLoginName());
        AddNewExtUserBindWebRspBO addNewExtUserBindWebRspBO = new AddNewExtUserBindWebRspBO();
        if(userInfo!=null){
            //判断初始密码是否为空，不为空，未改变密码
            if(StringUtils.isNotEmpty(userInfo.getInitialPassword())){
                //1未改变密码,进行密码比对，
                if(addNewExtUserBindWebReqBO.getPassWord().equals(userInfo.getInitialPassword())){
                    //2.密码比对通过，未改变密码，进行绑定操作
                    AddNewExtUserBindWebRspBO rspBO = addNewBind(userInfo.getUserId(), addNewExtUserBindWebReqBO.getExtSystemType(), addNewExtUserBindWebReqBO.getExtUserId());
                    return rspBO;
                }else{
                    //密码错误,
                    addNewExtUserBindWebRspBO.setCode("1");
                    addNewExtUserBindWebRspBO.setMessage("登录名或密码错误");
                    return addNewExtUserBindWebRspBO;
                }
            }else{//已改变密码
                // The comparison is exact and case-sensitive, so any other spelling of SHA-256
                // takes the decryption path.
                if(!encryptType.equals("SHA-256")){//加密方式不是 SHA-256，可解密比对
                    //原有数据库中保存的密码解密，两次解密，
                    //第一次解密
                    String decryptFirst = encryptUtils.decryptByType(userInfo.getPassword(), encryptType);
                    logger.info("第一次解密完成");
                    // The salt is stored as a suffix of the first decrypted value, so that many
                    // trailing characters are cut off. For example, a 20-character result with an
                    // 8-character salt keeps its first 12 characters, which are then decrypted
                    // again.
                    String s = decryptFirst.substring(0, decryptFirst.length() - userInfo.getSalt().length());
                    logger.info("去掉盐值完成");
                    //第二次解密
                    String decryptSecond = encryptUtils.decryptByType(decryptFirst.substring(0, decryptFirst.length() - userInfo.getSalt().length()), encryptType);

                    logger.info("第二次解密完成");
                    // The fully decrypted stored password must equal the submitted password
                    // exactly.
                    if(decryptSecond.equals(addNewExtUserBindWebReqBO.getPassWord())){
                        //2.密码比对通过，已经改变密码，进行绑定操作
                        AddNewExtUserBindWebRspBO rspBO = addNewBind(userInfo.getUserId(), addNewExtUserBindWebReqBO.getExtSystemType(), addNewExtUserBindWebReqBO.getExtUserId());
                        return rspBO;
                    }else{
                        //密码错误,
                        addNewExtUserBindWebRspBO.setCode("1");
                        addNewExtUserBindWebRspBO.setMessage("登录名或密码错误");
                        return addNewExtUserBindWebRspBO;
                    }

                }else{//加密方式为 SHA-256
                    //传递过来的密码进行加密SHa-256
                    String encrypt = encryptUtils.encryptByType(addNewExtUserBindWebReqBO.getPassWord(), encryptType);
                    //在加盐
                    String pwd = encryptUtils.encryptByType(encrypt + userInfo.getSalt(), encryptType);
                    //进行比对
                    if(pwd.equals(userInfo.getPassword())){
                        //密码比对通过，保存用户与第三方的关系
                        AddNewExtUserBindWebRspBO rspBO = addNewBind(userInfo.getUserId(), addNewExtUserBindWebReqBO.getExtSystemType(), addNewExtUserBindWebReqBO.getExtUserId());

                        // This path matches because the stored value was produced as
                        // encrypt(encrypt(password) + salt). That is the same two-step scheme
                        // AddPortalUserWebServiceImpl.insertUser uses when it creates the user.
                        return rspBO;
                    }else{
                        //密码错误,
                        addNewExtUserBindWebRspBO.setCode("1");
                        addNewExtUserBindWebRspBO.setMessage("登录名或密码错误");
                        return addNewExtUserBindWebRspBO;
                    }



                }
            }
        }else{
            //用户登录名不存在
            addNewExtUserBindWebRspBO.setCode("1");
            addNewExtUserBindWebRspBO.setMessage("登录名或密码错误");
            return addNewExtUserBindWebRspBO;
        }

    }

    /**
     * Enforces that one external account (extUserId plus extSystemType) maps to at most one
     * platform user. Any existing link returns code "1" without writing. Otherwise it inserts a
     * link with state 1 and defaultStatus 1 and returns code "0".
     */
    public AddNewExtUserBindWebRspBO addNewBind(Long newUserId,String extSystemType,String extUserId){
        AddNewExtUserBindWebRspBO addNewExtUserBindWebRspBO = new AddNewExtUserBindWebRspBO();
        Long userIdByExtId = userMapper.getUserIdByExtId(extUserId, extSystemType);
        /**一个第三方账号只能绑定唯一的平台账号*/
        if(userIdByExtId!=null){
            //该帐号已存在、不能重复绑定
            addNewExtUserBindWebRspBO.setCode("1");
            addNewExtUserBindWebRspBO.setMessage("该三方帐号已被绑定");
        }else{
            /**新增用户与第三方的关系*/
            Map<String, Object> map = new HashMap<>();
            // The map keys are the parameter names read by insertConditionExtUser, so renaming any
            // of them breaks the insert.
            map.put("userId", newUserId);
            map.put("extSystemType", extSystemType);
            map.put("extUserId", extUserId);
            map.put("state", 1);
            map.put("defaultStatus",1);
            userMapper.insertConditionExtUser(map);
            addNewExtUserBindWebRspBO.setCode("0");
            addNewExtUserBindWebRspBO.setMessage("成功");
        }
        return addNewExtUserBindWebRspBO;
    }



}
