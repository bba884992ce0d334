/*
 * Exposes a POST endpoint that changes the organisation id stored for a user. It builds a UserPO
 * holding only the user id and the new mOrgId, then passes it to a selective update by primary
 * key, in one transaction.
 */
package com.quanovio.authority.busi.impl.manager;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.manager.bo.UpdateManagerOrgReqBO;
import com.quanovio.authority.manager.service.UpdateManagerOrgService;
import com.quanovio.authority.po.UserPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * [运营管理->管理员：编辑管理员实际所属组织信息]
 */

@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.UpdateManagerOrgService")
public class UpdateManagerOrgServiceImpl implements UpdateManagerOrgService {

    private static final Logger log = LoggerFactory.getLogger(UpdateManagerOrgServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Transactional
    @Override
    @PostMapping(value = "updateManager")
    public void updateManager(@RequestBody UpdateManagerOrgReqBO updateManagerOrgReqBO){
        // A new object leaves every other field null; under the selective-update convention only
        // non-null fields are written, so the rest of the user row keeps its values.
        UserPO userPO = new UserPO();
        userPO.setUserId(updateManagerOrgReqBO.getUserId());
        userPO.setmOrgId(updateManagerOrgReqBO.getmOrgId());
        // If no row has this user id, no row is changed and no error is raised here.
        userMapper.updateByPrimaryKeySelective(userPO);
    }
}
