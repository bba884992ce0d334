/*
 * Store lookups: general, filtered by state, and by user id, the last using its own request and
 * response types.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.StoreInfoReqBO;
import com.quanovio.authority.user.bo.StoreInfoRspBO;
import com.quanovio.authority.user.bo.StoreUserReqBO;
import com.quanovio.authority.user.bo.StoreUserRspBO;

public interface StoreUserService {
    StoreUserRspBO qryStoreInfo(StoreUserReqBO storeUserReqBO);

    StoreUserRspBO qryStoreInfoByState(StoreUserReqBO storeUserReqBO);

    StoreInfoRspBO qryStoreInfoByUserId(StoreInfoReqBO storeUserReqBO);
}
