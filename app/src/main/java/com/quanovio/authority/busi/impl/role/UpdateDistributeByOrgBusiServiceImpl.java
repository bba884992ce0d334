/*
 * Exposes one POST endpoint that updates role-distribution records linked to an organisation. It
 * rejects the request unless the org tree path, role id and org-extend flag are all present. It
 * then copies the request into an AuthDistribute record and passes it to the mapper's
 * updateByOrgTreePath, inside a transaction that rolls back on any Exception.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.po.AuthDistribute;
import com.quanovio.authority.role.bo.AuthDistributeBO;
import com.quanovio.authority.role.service.UpdateDistributeByOrgBusiService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* @Description 因机构修改绑定的机构修改权限关联数据修改
**/
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.UpdateDistributeByOrgBusiService")
public class UpdateDistributeByOrgBusiServiceImpl implements UpdateDistributeByOrgBusiService{
    private final static Logger log = LoggerFactory.getLogger(UpdateDistributeByOrgBusiServiceImpl.class);

    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("updateDistributeByOrg")
    public void updateDistributeByOrg(@RequestBody AuthDistributeBO authDistributeBO) {
        // Spring's isEmpty treats null and the empty string alike, so both are rejected, while a
        // string of spaces passes.
        if(StringUtils.isEmpty(authDistributeBO.getOrgTreePath())) {
            throw new ZTBusinessException("入参机构路径不能为空");
        }
        if(StringUtils.isEmpty(authDistributeBO.getRoleId())) {
            throw new ZTBusinessException("入参机角色id不能为空");
        }
        // Only null is rejected here, so any non-null value of the extend flag goes through.
        if(authDistributeBO.getOrgExtend()==null) {
            throw new ZTBusinessException("机构继承状态不能为空");
        }
        // The field copy is by matching property names, so the mapper sees the request values
        // without further checks.
        AuthDistribute authDistribute = (AuthDistribute) BeanMapper.map(authDistributeBO,AuthDistribute.class);
        // Which rows change is decided by the mapper's statement, and a thrown exception undoes
        // the update because rollbackFor covers every Exception.
        authDistributeMapper.updateByOrgTreePath(authDistribute);

    }
}
