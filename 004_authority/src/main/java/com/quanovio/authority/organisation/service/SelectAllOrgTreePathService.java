/*
 * Declares one query that maps a POrdIdBO request to a TreePathRspBOS result, with no checked
 * exception declared.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.POrdIdBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;

/**
 * 根据运营商id获取全部机构信息树列表
 */
public interface SelectAllOrgTreePathService {

    TreePathRspBOS selectAllOrgTreePath(POrdIdBO pOrdIdBO);

}
