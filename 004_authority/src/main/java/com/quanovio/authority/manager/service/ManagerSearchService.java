/*
 * Contract for searching administrators: a ManagerSearchReqBO goes in and an RspPage of OrgUser
 * entries comes back.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.ManagerSearchReqBO;
import com.quanovio.authority.user.bo.OrgUser;
import com.quanovio.plugin.base.bo.RspPage;

public interface ManagerSearchService {

    /**
     * 查询管理员
     *
     * @param reqBO
     * @return
     */
    RspPage<OrgUser> selectManagerSearch(ManagerSearchReqBO reqBO);
}
