/*
 * Declares one shop lookup driven by the fields of an OrganisationShopBO.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationShopBO;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;

/**
 * 根据用户id和用户昵称获取用户的店铺信息
 */
public interface GetShopDetailByUserInfoService {

    /**
     * Returns a raw RspBaseTBO, so this signature does not fix the payload type.
     */
    RspBaseTBO getShopInfo(OrganisationShopBO reqBO);

}
