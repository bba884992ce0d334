package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgByRoleIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByRoleIdRspBO;

/**
 * 角色授权模块，角色查询机构
 * */
public interface SelectOrgByRoleIdService {

    /**
     * 角色授权模块，角色查询机构
     * */
    SelectOrgByRoleIdRspBO selectOrgByRoleId(SelectOrgByRoleIdReqBO input);
}
