/*
 * Declares one query from a SelectTreePathByOrgId request to TreePathRspBOS, the result type
 * shared with the other tree-path queries.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectTreePathByOrgId;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;

/**
 * 根据机构id查询机构信息树列表
 */
public interface SelectTreePathByOrgIdService {
    TreePathRspBOS selectTreePathByOrgIdService(SelectTreePathByOrgId reqBO);
}
