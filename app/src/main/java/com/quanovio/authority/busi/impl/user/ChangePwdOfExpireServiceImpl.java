/*
 * Decides whether a user must change password, returning the decision and a reason code. The
 * user's effective date must be set. Login names containing a hyphen are never forced to change. A
 * non-null initial password forces a change with reason "0". Otherwise a change with reason "1" is
 * forced once more whole days than the configured limit have passed since the effective date.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.ChangePwdIsOrNotReqBO;
import com.quanovio.authority.user.bo.ChangePwdIsOrNotRspBO;
import com.quanovio.authority.user.service.ChangePwdOfExpireService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;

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
 * 根据用户id判断密码是否过期，是否必须要改密码
 * <p>
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.ChangePwdOfExpireService")
public class ChangePwdOfExpireServiceImpl implements ChangePwdOfExpireService {
    private static final Logger log = LoggerFactory.getLogger(ChangePwdOfExpireServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    // 密码有效天数,默认90天
    @Value("${effective.timeout:90}")
    private int effectiveTime;

    /**
     * Reason code returned while the user still has an initial password.
     */
    private static final String initPassword = "0";

    private static final String noLongerEffect = "1";

    @Override
    @Transactional
    @PostMapping("changePwd")
    public ChangePwdIsOrNotRspBO changePwd(@RequestBody ChangePwdIsOrNotReqBO reqBO) {
        ChangePwdIsOrNotRspBO rspBO=new ChangePwdIsOrNotRspBO();
        UserPO userPO=userMapper.selectUserInfo(reqBO.getUserId());
        if(userPO==null){
            throw new ZTBusinessException("用户不存在");
        }
        if(userPO.getEffDate()!=null){
            Date now=new Date();
            // Whole days since the effective date, truncated by integer division. For example, 90
            // days and 23 hours counts as 90, which does not exceed the default 90, so no change
            // is forced until day 91.
            long days=(now.getTime()-userPO.getEffDate().getTime())/(24*60*60*1000);
            // Checked before the initial-password and expiry tests, so a hyphenated login name is
            // never forced to change. A null login name throws NullPointerException here.
            if(userPO.getLoginName().contains("-")){
                rspBO.setChange(false);
            }else {
                if(userPO.getInitialPassword()!=null){
                    rspBO.setChange(true);
                    rspBO.setRelason(initPassword);
                }else {
                    if(days>effectiveTime){
                        rspBO.setChange(true);
                        rspBO.setRelason(noLongerEffect);
                    }else {
                        rspBO.setChange(false);
                    }
                }
            }
        } else {
            // A missing effective date is an error even for hyphenated login names, because this
            // test comes first.
            throw new ZTBusinessException("用户生效日期为空");
        }
        return rspBO;
    }
}
