/*
 * Removes role distributions for an organisation. The single endpoint passes the request's org
 * tree path and role id straight to AuthDistributeMapper.deleteByOrg inside a transaction, with no
 * lookup or validation of its own.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.role.bo.DeleteDistributeByOrgReqBO;
import com.quanovio.authority.role.service.DeleteDistributeByOrgBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.DeleteDistributeByOrgBusiService")
public class DeleteDistributeByOrgBusiServiceImpl implements DeleteDistributeByOrgBusiService {

    private static final Logger log = LoggerFactory.getLogger(DeleteDistributeByOrgBusiServiceImpl.class);

    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    /**
     * rollbackFor Exception makes checked exceptions from the delete roll back as well as runtime
     * ones. Which rows match the tree path and role id is decided by the mapper's deleteByOrg.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    @PostMapping("deleteDistributeByOrg")
    public void deleteDistributeByOrg(@RequestBody DeleteDistributeByOrgReqBO deleteDistributeByOrgReqBO) {
        // 删除分配
        authDistributeMapper.deleteByOrg(deleteDistributeByOrgReqBO.getOrgTreePath(), deleteDistributeByOrgReqBO.getRoleId());

    }
}
