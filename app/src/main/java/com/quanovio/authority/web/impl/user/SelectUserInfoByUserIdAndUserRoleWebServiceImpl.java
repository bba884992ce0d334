/*
 * Serves a POST endpoint that looks up user records by user id and role. The request object goes
 * whole to UserMapper.selectUserInfoByUserIdAndUserRole. Each returned row is copied into a web
 * object, and the list is returned with a success code and message.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserIdAndUserRolePO;
import com.quanovio.authority.user.bo.SelectUserInfoByUserIdAndUserRoleWebBO;
import com.quanovio.authority.user.bo.SelectUserInfoByUserIdAndUserRoleWebReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoByUserIdAndUserRoleWebRspBO;
import com.quanovio.authority.user.service.SelectUserInfoByUserIdAndUserRoleWebService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(
        path = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserInfoByUserIdAndUserRoleWebService"
)

public class SelectUserInfoByUserIdAndUserRoleWebServiceImpl implements SelectUserInfoByUserIdAndUserRoleWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserInfoByUserIdAndUserRoleWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @PostMapping(path = "selectUserInfoByUserIdAndUserRole")
    public SelectUserInfoByUserIdAndUserRoleWebRspBO selectUserInfoByUserIdAndUserRole(@RequestBody SelectUserInfoByUserIdAndUserRoleWebReqBO reqBO) {

        // The request object is passed whole, so the query sees every field it carries.
        List<UserIdAndUserRolePO> userIdAndUserRolePOS = userMapper.selectUserInfoByUserIdAndUserRole(reqBO);
        SelectUserInfoByUserIdAndUserRoleWebRspBO rspBO = new SelectUserInfoByUserIdAndUserRoleWebRspBO();
        List<SelectUserInfoByUserIdAndUserRoleWebBO>  userInfoBOS =new ArrayList<>();
        // Each row is copied into a new web object with Spring's BeanUtils.copyProperties. It
        // copies properties whose names match and whose getter and setter types are compatible,
        // and leaves properties that exist on only one side unset. An empty result gives an empty
        // user list.
        userIdAndUserRolePOS.forEach(bo ->{
            SelectUserInfoByUserIdAndUserRoleWebBO userInfo = new SelectUserInfoByUserIdAndUserRoleWebBO();
            BeanUtils.copyProperties(bo,userInfo);
            userInfoBOS.add(userInfo);
        });
        rspBO.setUserInfos(userInfoBOS);
        // The code "0" and the success message are set on every return, including when no rows
        // match.
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        return rspBO;
    }

}
