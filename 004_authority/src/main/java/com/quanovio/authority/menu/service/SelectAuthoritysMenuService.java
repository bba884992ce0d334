/*
 * Looks up functions in one batch from several permission IDs carried in a
 * SelectAuthoritysMenuReqBO, returning them in a SelectAuthoritysMenuRspBO.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectAuthoritysMenuReqBO;
import com.quanovio.authority.menu.bo.SelectAuthoritysMenuRspBO;

public interface SelectAuthoritysMenuService {

    /**
     * 11. 批量根据权限ID查询功能
     *
     * @param selectAuthoritysMenuReqBO
     * @return
     */
    SelectAuthoritysMenuRspBO selectAuthoritysMenuService(SelectAuthoritysMenuReqBO selectAuthoritysMenuReqBO);
}
