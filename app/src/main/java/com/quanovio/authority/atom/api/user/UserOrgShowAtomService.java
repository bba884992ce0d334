/*
 * Declares single and batch inserts of UserOrgShowBO rows, returning int counts, and a lookup of
 * org ids by user id.
 */
package com.quanovio.authority.atom.api.user;

import com.quanovio.authority.user.bo.UserOrgShowBO;

import java.util.List;

public interface UserOrgShowAtomService {

    int insertUserOrgShow(UserOrgShowBO userOrgShowBO);

    List<Long> selectOrgIdByUserId(Long userId);

    int insertBatchUserOrgShow(List<UserOrgShowBO> userOrgShowBOS);
}
