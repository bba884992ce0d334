/*
 * Changes a user's cellphone number. It first checks that the user exists. Unless the account's
 * registerType is "register:company", it also checks that no account already holds the number. It
 * then writes the new number and the current time through updateUserByUserId. Each rejection
 * throws ZTBusinessException inside the transaction, so nothing is written.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.ChangeCellphoneWebReqBO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneBO;
import com.quanovio.authority.user.bo.UpdateUserBOReq;
import com.quanovio.authority.user.service.ChangeCellphoneWebService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.ChangeCellphoneWebService")
/**
 * 修改手机号
 */
public class ChangeCellphoneWebServiceImpl implements ChangeCellphoneWebService {

    private static final Logger log = LoggerFactory.getLogger(ChangeCellphoneWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Transactional
    @Override
    @PostMapping(value = "changeCellphone")
    public void changeCellphone(@RequestBody ChangeCellphoneWebReqBO reqBO) {
        //修改手机号
        UserPO userPO = userMapper.selectUserInfo(reqBO.getUserIdReq());
        // An unknown userIdReq fails before any duplicate check or update.
        if (userPO == null) {
            throw new ZTBusinessException("用户不存在！");
        }
        //公司注册的账号可能会出现账号重复问题
        if("register:company".equals(userPO.getRegisterType())){
        }else{
            //判断是否重复
            List<SelectUserByCellphoneBO> userInfo = userMapper.selectUserByCellphone(reqBO.getCellphoneReq(),null);
            // Any match from the cellphone lookup blocks the change. Company-registered accounts
            // never reach this check and may share a number.
            if(userInfo !=null && userInfo.size()>0){
                throw new ZTBusinessException("该手机号已存在！");
            }
        }
        // Only the user id, new cellphone and update time are set on the update object; the other
        // fields are left unset.
        UpdateUserBOReq updateUserBOReq = new UpdateUserBOReq();
        updateUserBOReq.setUserIdReq(reqBO.getUserIdReq());
        updateUserBOReq.setCellPhoneReq(reqBO.getCellphoneReq());
        updateUserBOReq.setUpdateTime(new Date());
        userMapper.updateUserByUserId(updateUserBOReq);
    }
}
