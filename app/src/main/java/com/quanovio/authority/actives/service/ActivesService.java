/*
 * Declares one lookup from a user id to a paged RspPage of SelectActivesByUserRspBO rows.
 */
package com.quanovio.authority.actives.service;

import com.quanovio.authority.actives.bo.SelectActivesByUserRspBO;
import com.quanovio.plugin.base.bo.RspPage;

public interface ActivesService {

    RspPage<SelectActivesByUserRspBO> selectActivesByUser(Long userId);
}
