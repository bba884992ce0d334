/*
 * Finds the external system user ID bound to a platform user for a given external system type, and
 * returns it with a success code. The lookup is a single mapper call. The response reports code
 * "0" even when no binding exists.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectExtUserIdWebReqBO;
import com.quanovio.authority.user.bo.SelectExtUserIdWebRspBO;
import com.quanovio.authority.user.service.SelectExtUserIdWebService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据平台用户ID查询绑定的外部系统用户ID
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectExtUserIdWebService")
public class SelectExtUserIdServiceImpl implements SelectExtUserIdWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectExtUserIdServiceImpl.class);

    @Autowired
    UserMapper userMapper;

    /**
     * 根据平台用户ID查询绑定的外部系统用户ID
     * @param selectExtUserIdReqBO 请求参数（平台用户ID、外部系统类型）
     * @return 返回通用的rspBo
     */
    @Override
    @PostMapping("selectExtUserId")
    public SelectExtUserIdWebRspBO selectExtUserId(@RequestBody SelectExtUserIdWebReqBO selectExtUserIdReqBO) {
        // When no binding exists, whatever the mapper returns for no row is put in the response as
        // is.
        String extUserId = userMapper.selectExtUserId(selectExtUserIdReqBO.getUserId(), selectExtUserIdReqBO.getExtSystemType());
        SelectExtUserIdWebRspBO rspBO = new SelectExtUserIdWebRspBO();
        rspBO.setExtUserId(extUserId);
        // Success is reported unconditionally, so callers must check extUserId itself to tell
        // whether a binding was found.
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        return rspBO;
    }

}
