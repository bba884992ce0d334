/*
 * Removes a user's role links by passing the request straight to AuthDistributeMapper and
 * returning the mapper's integer result.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.role.bo.AuthDistributeBO;
import com.quanovio.authority.user.service.DeleteRoleByUserIdService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据userId删除关联角色
 * <p>
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.DeleteRoleByUserIdService")
public class DeleteRoleByUserIdServiceImpl implements DeleteRoleByUserIdService {
    private static final Logger log = LoggerFactory.getLogger(DeleteRoleByUserIdServiceImpl.class);

    @Autowired
    private AuthDistributeMapper authDistributeMapper;
    /**
     * rollbackFor = Exception.class makes Spring roll back on checked exceptions too, not only on
     * runtime exceptions and errors.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("deleteRoleByUserId")
    public  int deleteRoleByUserId(@RequestBody AuthDistributeBO authDistributeBO){
        // No validation happens here. Which rows are removed depends entirely on the
        // AuthDistributeBO fields the mapper reads.
        return authDistributeMapper.deleteRoleByUserId(authDistributeBO);
    }
}
