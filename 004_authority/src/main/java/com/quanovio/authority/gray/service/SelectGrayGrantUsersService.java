/*
 * Paged lookup of the gray whitelist. Results come back as SelectUserInfoSearchRspBO rows inside
 * an RspPage, so whitelist listings share the shape of user-search results.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.SelectGrayGrantUsersReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoSearchRspBO;
import com.quanovio.plugin.base.bo.RspPage;

public interface SelectGrayGrantUsersService {

    /**
     *分页查询灰度白名单
     * @param reqBO
     * @return
     */
    RspPage<SelectUserInfoSearchRspBO> selectGrayGrantUsers(SelectGrayGrantUsersReqBO reqBO);
}
