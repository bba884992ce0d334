/*
 * Exposes a POST endpoint that removes the binding between a user and an external system. It
 * passes the external user id and the system type from the request to the user mapper inside one
 * transaction.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.DeleteExtUserWebReqBO;
import com.quanovio.authority.user.service.DeleteExtUserWebService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：删除绑定关系
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.DeleteExtUserWebService")
public class DeleteExtUserWebServiceImpl implements DeleteExtUserWebService {

    private static final Logger log = LoggerFactory.getLogger(DeleteExtUserWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;


    @Transactional
    @PostMapping("deleteExtUser")
    public void deleteExtUser(@RequestBody DeleteExtUserWebReqBO deleteExtUserWebReqBO) {
        // Neither value is checked here, so nulls reach the mapper unchanged. The method returns
        // nothing, so callers see success unless an exception is thrown, and a runtime exception
        // rolls the transaction back.
        userMapper.deleteExtUser(deleteExtUserWebReqBO.getExtUserId(),deleteExtUserWebReqBO.getExt_system_type());
    }
}
