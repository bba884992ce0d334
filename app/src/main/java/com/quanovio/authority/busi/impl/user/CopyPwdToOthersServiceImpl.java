/*
 * Copies one user's stored password state to another user. The source user is loaded by userIdReq.
 * Its initial password, stored password and salt are written to the user identified by
 * otherUserIdReq, with the current time as the new effective date.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.CopyPwdToOthersReqBO;
import com.quanovio.authority.user.service.CopyPwdToOthersService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 拷贝密码至其他用户
 * <p>
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.CopyPwdToOthersService")
public class CopyPwdToOthersServiceImpl implements CopyPwdToOthersService {
    private static final Logger log = LoggerFactory.getLogger(CopyPwdToOthersServiceImpl.class);

    @Autowired
    private UserMapper userMapper;


    @Transactional
    @PostMapping("copyPwdToOthers")
    public void copyPwdToOthers(@RequestBody CopyPwdToOthersReqBO reqBO) {
        UserPO userPO=userMapper.selectUserInfo(reqBO.getUserIdReq());
        if(userPO!=null){
            UserPO otherUser=new UserPO();
            otherUser.setUserId(reqBO.getOtherUserIdReq());
            // Password and salt are copied together, so the copy verifies against the same plain
            // text as the source. A non-null copied initial password makes the expiry check demand
            // a change with reason "0".
            otherUser.setInitialPassword(userPO.getInitialPassword());
            otherUser.setPassword(userPO.getPassword());
            otherUser.setSalt(userPO.getSalt());
            Date now=new Date();
            otherUser.setEffDate(now);
            userMapper.updatePwdToOthers(otherUser);
        }else {
            // Only the source user is looked up; the target is addressed only by its id in the
            // update.
            throw new ZTBusinessException("用户不存在");
        }
    }
}
