/*
 * Resets passwords for a list of user ids. For each id it loads the user, generates a new
 * password, stores it, and deletes two cache entries keyed by "cas" plus the login name and "cas"
 * plus the cell phone. When mail sending is switched on, a notice containing the new password is
 * queued for every user with a non-blank e-mail. The queued mails are sent in an after-commit
 * callback, so none go out if the transaction rolls back.
 */
package com.quanovio.authority.busi.impl.user;

import com.alibaba.cloud.commons.lang.StringUtils;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.email.bo.MessageBO;
import com.quanovio.authority.email.service.EamilServcie;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.ResetPasswordReqBO;
import com.quanovio.authority.user.service.ResetPasswordService;
import com.quanovio.authority.util.PasswordGenerator;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.cache.CacheClient;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 重置密码服务
 */
@RestController
@RequestMapping(value = {"AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.ResetPasswordService"})
public class ResetPasswordServiceImpl implements ResetPasswordService {

    private static final Logger log = LoggerFactory.getLogger(ResetPasswordServiceImpl.class);
    //重置密码
    public static final String PWD = Constants.INITIAL_PASSWORD;
    @Value("${INITIAL_PASSWORD:PLACEHOLDER_PASSWORD}")
    private String RESET_PWD;

    // Defaults to false when the property is absent. In that case no mails are built or sent.
    @Value("${isSendMail:false}")
    private boolean isSendMail;

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private CacheClient cacheClient;

    @Autowired
    private EamilServcie eamilServcie;


    // Because of rollbackFor = Exception.class, checked exceptions also roll back. Every password
    // update in the call either commits together or not at all.
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("resetPasswordByUserId")
    public void resetPasswordByUserId(@RequestBody ResetPasswordReqBO resetPasswordReqBO) {
        //根据用户ID列表循环重置密码
        List<String> userIds = resetPasswordReqBO.getUserIds();
        // Mails are collected here during the loop instead of being sent inline. This lets them be
        // dispatched only after the updates have committed.
        List<MessageBO> messages = new ArrayList<>();
        // A null list fails before any update. Each id is parsed with Long.valueOf, so a
        // non-numeric id throws NumberFormatException and rolls back the updates already made for
        // earlier ids.
        userIds.forEach(e -> {
            UserPO userPO = new UserPO();
            userPO.setUserId(Long.valueOf(e));
            //根据用户ID查询用户详细信息
            UserPO result = userMapper.selectUserInfo(Long.valueOf(e));

            // Each user gets a freshly generated password, so two ids in the same call receive
            // independent passwords.
            String newPass = PasswordGenerator.generatePassword();

            // A notice is queued only when mail sending is on and the e-mail is not null, empty or
            // whitespace. The mail body embeds the new password and the user's name and login
            // name.
            if (isSendMail && StringUtils.isNotBlank(result.getEmail())) {
                MessageBO messageBO = new MessageBO();
                messageBO.setToEmail(result.getEmail());
                messageBO.setSubject("密码重置");   //邮件标题
                messageBO.setContent("尊敬的" + result.getName() + ",您在[塔基 • 管理支撑平台]的账号"+result.getLoginName()+"密码已被重置为：" + newPass + "，请妥善保管！若非本人操作，请立即联系管理员！[示例运营商]");  //邮件内容
                messages.add(messageBO);
            }

            // The PO passed to the mapper carries only the user id and the new password in its
            // initialPassword field.
            userPO.setInitialPassword(newPass);
            userMapper.updatePwdByUserId(userPO);
            // Both keys are removed after the update. For example, login name "alice" and phone
            // "138" drop the keys "casalice" and "cas138".
            cacheClient.delete("cas" + result.getLoginName());
            cacheClient.delete("cas" + result.getCellPhone());
            String pass = RESET_PWD;
            String loginName = result.getLoginName();
            String cellPhone = result.getCellPhone();
        });
        // A synchronization is registered only when at least one mail was queued. Registration
        // relies on the transaction synchronization that the @Transactional method makes active.
        if (!messages.isEmpty()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCommit() {
                    // Every queued mail is attempted even after an earlier one fails. Each failure
                    // is logged with its address, then one exception is thrown at the end. This
                    // runs after commit, so the password changes stay in place.
                    boolean failed = false;
                    for (MessageBO messageBO : messages) {
                        Boolean check = eamilServcie.sendEmail(messageBO);
                        // A null result is treated as a failure, the same as false.
                        if (!Boolean.TRUE.equals(check)) {
                            log.error("发送邮件失败：{}", messageBO.getToEmail());
                            failed = true;
                        }
                    }
                    if (failed) {
                        throw new ZTBusinessException("发送邮件失败！");
                    }
                }
            });
        }
    }
}
