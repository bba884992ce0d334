/*
 * Changes a user's password in one transaction. It picks the user id, rejects a new password that
 * equals the initial password, the current password or (optionally) the previous one, then stores
 * a newly salted value with a new effective date. With SHA-256 the new password goes through the
 * same steps as the stored value and the results are compared. With any other type, the stored
 * values are decrypted twice with SM2 (outer layer, salt removed, inner layer) and compared as
 * plain text.
 */
package com.quanovio.authority.web.impl.user;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.ChangePwdWebReqBO;
import com.quanovio.authority.user.service.ChangePwdByUserIdWebService;
import com.quanovio.authority.util.EncryptUtils;
import com.quanovio.authority.util.SaltUtils;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

@HSFProvider(serviceInterface = ChangePwdByUserIdWebService.class, serviceGroup = "service" , serviceVersion = "1.0.0")
public class ChangePwdByUserIdWebServiceImpl implements ChangePwdByUserIdWebService {

	private static final Logger log = LoggerFactory.getLogger(ChangePwdByUserIdWebServiceImpl.class);

	Logger logger = LoggerFactory.getLogger(ChangePwdByUserIdWebServiceImpl.class);

	@Autowired
	UserMapper userMapper;

	@Value("${password.encryptType:SHA-256}")
	private String encryptType;
	
	@Autowired
	private EncryptUtils encryptUtils;
	
	@Value("${CHECK_LASTPWD_FLAG:true}")
	private Boolean CHECK_LASTPWD_FLAG;

	@Transactional
	@Override
	public void changePasswordByUserId(ChangePwdWebReqBO webReqBO) {

		// createLong gives null for a null userIdReq, and then userId is used. Non-numeric text
		// throws NumberFormatException.
		Long userId = NumberUtils.createLong(webReqBO.getUserIdReq());
		if (userId == null) {
			userId = webReqBO.getUserId();
		}

        // newEncrypt is the first layer; the new salt is appended to it and it is encrypted again
        // before saving.
        String newEncrypt = encryptUtils.encryptByType(webReqBO.getPasswordReq(), encryptType);
        UserPO userPO = userMapper.selectUserInfo(userId);
        // The initial password is compared as plain text with the requested one.
        if (StringUtils.isNoneBlank(userPO.getInitialPassword()) && userPO.getInitialPassword().equals(webReqBO.getPasswordReq())) {
            //新密码与初始密码相同
            throw new ZTBusinessException("新密码不能与旧密码相同");
        }

		String salt = userPO.getSalt();
		// Without a stored salt, none of the old-password checks run.
		if (StringUtils.isNoneBlank(salt)) {
			if(encryptType.equals("SHA-256")){
				//校验新密码与旧密码
				String newPwdEncrypt = encryptUtils.encryptByType(webReqBO.getPasswordReq(), encryptType);
				// Builds the stored form under the current salt, so a match means the new password
				// is the current one.
				String newpwd = encryptUtils.encryptByType(newPwdEncrypt + userPO.getSalt(), encryptType);

				if (newpwd.equals(userPO.getPassword())) {
					throw new ZTBusinessException("新密码与原密码不可相同！");
				}

				// field3 is the previous stored value and field4 its salt. This check runs only
				// when CHECK_LASTPWD_FLAG is true and both fields are non-empty.
				if(CHECK_LASTPWD_FLAG.equals(true) && !StringUtils.isEmpty(userPO.getField4()) && !StringUtils.isEmpty(userPO.getField3())){
					//校验新密码与上一次密码
					String newPwd = encryptUtils.encryptByType(newPwdEncrypt + userPO.getField4(), encryptType);

					if (newPwd.equals(userPO.getField3()) ) {
						throw new ZTBusinessException("新密码与上一次密码不可相同！");
					}
				}

			} else {
				//校验新密码与旧密码
				String decryptFirst = encryptUtils.decryptByType(userPO.getPassword(), "SM2");
				logger.info("第一次解密");
				logger.info("去掉盐值");
				// The outer decryption gives the inner ciphertext followed by the salt, so cutting
				// the salt's length off the end leaves the inner ciphertext, e.g. an 8-character
				// salt removes the last 8 characters.
				String decryptSecond = encryptUtils.decryptByType(decryptFirst.substring(0, decryptFirst.length() - userPO.getSalt().length()), "SM2");
				logger.info("第二次解密");
				if (decryptSecond.equals(webReqBO.getPasswordReq())) {
					logger.info("匹配成功");
					throw new ZTBusinessException("新密码与原密码不可相同！");
				}
				if(CHECK_LASTPWD_FLAG.equals(true) && !StringUtils.isEmpty(userPO.getField4()) && !StringUtils.isEmpty(userPO.getField3())){
					//校验新密码与上一次密码
					String decryptFirstField3 = encryptUtils.decryptByType(userPO.getField3(), "SM2");
					String decryptSecondField3 = encryptUtils.decryptByType(decryptFirstField3.substring(0,decryptFirstField3.length()-userPO.getField4().length()),"SM2");
					if(userPO.getField3() != null && decryptSecondField3.equals(webReqBO.getPasswordReq())){
						logger.info("匹配成功",decryptSecond,webReqBO.getPasswordReq());
						throw new ZTBusinessException("新密码与上一次密码不可相同！");
					}
				}
			}
		}

		// Each change gets a fresh 8-character salt.
		String newSalt = SaltUtils.getSerialNo(8);
		String newPwd = encryptUtils.encryptByType(newEncrypt + newSalt, encryptType);

		// The update object carries only the id, salt, password and effective date.
		UserPO newUser = new UserPO();
		newUser.setUserId(userId);
		newUser.setSalt(newSalt);
		newUser.setPassword(newPwd);
		Date now = new Date();
		newUser.setEffDate(now);
		userMapper.updateByPrimaryKeySelective(newUser);
	}
}
