/*
 * Searches salesmen by organisation id, which is given as text, and returns them as a batch
 * response of SelectUserInfoRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserInfoByOrgReqBO;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

public interface SelectUserInfoFacadeService {
    RspBatchBaseBO<SelectUserInfoRspBO> searchSalesmanByOrgId(UserInfoByOrgReqBO userInfoByOrgReqBO);
}
