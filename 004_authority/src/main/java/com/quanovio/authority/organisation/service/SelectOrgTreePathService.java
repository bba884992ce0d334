/*
 * Declares one query from a POrdIdBO to TreePathRspBOS, the same parameter and result types as
 * SelectAllOrgTreePathService under a separate contract.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.POrdIdBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;

/**
 * 查询下级机构树路径列表
 *
 */
public interface SelectOrgTreePathService {
    TreePathRspBOS selectOrgTreePath(POrdIdBO pOrdIdBO);
}
