/*
 * Returns the external system users that match the request's conditions. It hands the whole
 * request to the user mapper and returns the mapper's list directly. There is no response wrapper,
 * code or message, so the caller receives the bare list.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectExtSysUserWebReqBO;
import com.quanovio.authority.user.bo.SelectExtSysUserWebRspBO;
import com.quanovio.authority.user.service.SelectExtUserListWebService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据条件外部系统用户查询服务实现类
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectExtUserListWebService")
public class SelectExtUserListWebServiceImpl implements SelectExtUserListWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectExtUserListWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Override
    @PostMapping("selectExtUser")
    public List<SelectExtSysUserWebRspBO> selectExtUser(@RequestBody SelectExtSysUserWebReqBO selectExtSysUserWebReqBO) {
        // No conversion or check sits between mapper and caller, so a change to the mapper's
        // result type changes this endpoint's response shape.
        return userMapper.selectListExtUser(selectExtSysUserWebReqBO);
    }
}
