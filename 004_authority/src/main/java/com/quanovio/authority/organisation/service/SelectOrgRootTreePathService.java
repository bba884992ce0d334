/*
 * Declares one query that takes a bare Long tenant id rather than a request object and returns
 * TreePathRspBOS.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.TreePathRspBOS;

/**
 *  查询机构树路径列表
 */

public interface SelectOrgRootTreePathService {
    TreePathRspBOS selectOrgTreePath(Long tenantId);
}
