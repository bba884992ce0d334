/*
 * Declares two store-location operations that both take an OrgQryLocationBO: a latitude/longitude
 * refresh and a location query.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrgQryLocationBO;
import com.tydic.newretail.toolkit.bo.LocationBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;

/**
 * 提供门店经纬度刷新接口
 */
public interface RefreshStoreLatAndLngService {

    /**
     * 门店经纬度刷新接口
     *
     * @return
     */
    RspBaseBO refreshStoreLatAndLng(OrgQryLocationBO orgQryLocationBO);


    /**
     * Takes the same request type as refreshStoreLatAndLng but returns a typed LocationBO payload
     * instead of a plain RspBaseBO.
     */
    RspBaseTBO<LocationBO> selectLocation(OrgQryLocationBO reqBO);
}
