/*
 * Registers one personal user from a request: the registration way decides how the user row is
 * filled, then the row is inserted and its user ID returned. The alipay, dingtalk and wechat ways
 * store the external ID in the matching column and derive the login name from it. Any other way
 * uses the supplied login name and a salted password hash. getStringRandom supplies the initial
 * password for the alipay and wechat ways.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.RegisterIndividualUserReqBO;
import com.quanovio.authority.user.bo.RegisterIndividualUserRspBO;
import com.quanovio.authority.user.service.RegisterIndividualUserService;
import com.quanovio.authority.util.SaltUtils;
import com.quanovio.plugin.common.util.DigestUtils;

import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class RegisterIndividualUserServiceImpl implements RegisterIndividualUserService {

     @Autowired
     private UserMapper userMapper;

     @Override
     public RegisterIndividualUserRspBO registerIndividualUser(RegisterIndividualUserReqBO reqBO) {

          UserPO userPO = new UserPO();

          userPO.setName(reqBO.getName());
          userPO.setEmail(reqBO.getEmail());
          userPO.setCellPhone(reqBO.getCellPhone());
          String way = reqBO.getRegisterWay();
          userPO.setType("register:personal");
          // Each OAuth case puts the way in front of the external ID, so way "alipay" with ID
          // "123" gives login name "alipay123"; source 1 marks these users and source 2 the
          // password path, and the dingtalk case sets no initial password.
          switch (way) {
          case "alipay":
               userPO.setAlipayId(reqBO.getOauth2Id());
               userPO.setLoginName("alipay" + reqBO.getOauth2Id());
               userPO.setSource(1);
               //初始密码
               userPO.setInitialPassword(getStringRandom(8));
               break;
          case "dingtalk":
               userPO.setDingding(reqBO.getOauth2Id());
               userPO.setLoginName("dingtalk" + reqBO.getOauth2Id());
               userPO.setSource(1);
               break;
          case "wechat":
               userPO.setWechat(reqBO.getOauth2Id());
               userPO.setLoginName("wechat" + reqBO.getOauth2Id());
               userPO.setSource(1);
               //初始密码
               userPO.setInitialPassword(getStringRandom(8));
               break;

          default:
               String password = reqBO.getPassword();
               // The password is hashed, an 8-character salt is appended and the result hashed
               // again, with the salt stored so a login check can repeat the steps; a blank
               // password leaves password, salt, login name and source unset.
               if (StringUtils.isNoneBlank(password)) {
                    String encrypt = DigestUtils.Encrypt(password, "");
                    String salt = SaltUtils.getSerialNo(8);
                    String pwd = DigestUtils.Encrypt(encrypt + salt, "");
                    userPO.setPassword(pwd);
                    userPO.setSalt(salt);
                    userPO.setLoginName(reqBO.getLoginName());

                    userPO.setSource(2);
               }
               break;
          }
          userMapper.insertUser(userPO);
          RegisterIndividualUserRspBO rspBO = new RegisterIndividualUserRspBO();
          // The ID is read only after insertUser, so any ID the mapper writes back into the PO
          // reaches the response.
          rspBO.setUserId(userPO.getUserId());
          return rspBO;
     }

     /**
      * 产生随机字符串
      */
     private String getStringRandom(int length) {

          String val = "";
          Random random = new SecureRandom();

          //参数length，表示生成几位随机数
          for (int i = 0; i < length; i++) {
               // Each position is a letter or a digit with even odds, but the final toLowerCase
               // turns every letter lowercase, so length 8 gives eight characters from a–z and
               // 0–9.
               String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
               //输出字母还是数字
               if ("char".equalsIgnoreCase(charOrNum)) {
                    //输出是大写字母还是小写字母
                    int temp = random.nextInt(2) % 2 == 0 ? 65 : 97;
                    val += (char) (random.nextInt(26) + temp);
               } else if ("num".equalsIgnoreCase(charOrNum)) {
                    val += String.valueOf(random.nextInt(10));
               }
          }
          return val.toLowerCase();
     }


}
