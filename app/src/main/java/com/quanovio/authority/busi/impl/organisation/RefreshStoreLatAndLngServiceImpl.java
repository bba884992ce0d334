/*
 * Fills in store latitude and longitude by sending the store address to a geocoding service
 * through a generic remote call, then writes the result back to the organisation row.
 * refreshStoreLatAndLng either updates one store found by its store id, or loads stores by type
 * and province and hands each lookup to a lazily created thread pool. selectLocation returns the
 * coordinates for any given address without storing them. Every lookup goes through
 * selectLocationFromExter, which returns null when the remote call gives no response.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.organisation.bo.OrgQryLocationBO;
import com.quanovio.authority.organisation.service.RefreshStoreLatAndLngService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.tydic.newretail.toolkit.bo.InvokeInfo;
import com.tydic.newretail.toolkit.bo.LocationBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;
import com.tydic.newretail.toolkit.util.TKGenericServiceUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RefreshStoreLatAndLngServiceImpl implements RefreshStoreLatAndLngService {

    private static final Logger logger = LoggerFactory.getLogger(RefreshStoreLatAndLngServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    /**
     * Created on the first all-store refresh and reused by later calls on this service instance.
     */
    private ThreadPoolExecutor executor;

    @Transactional
    @Override
    public RspBaseBO refreshStoreLatAndLng(OrgQryLocationBO orgQryLocationBO) {

        logger.info("" + JSON.toJSONString(orgQryLocationBO));

        if (!orgQryLocationBO.isAllStore()) {

            if (StringUtils.isEmpty(orgQryLocationBO.getStoreId())) {
                return new RspBaseBO("9999", "");
            }
            OrganisationPO organisationPO = new OrganisationPO();
            organisationPO.setField2(orgQryLocationBO.getStoreId());
            List<OrganisationPO> pos = null;

            try {
                // A query failure is only logged; pos stays null and the next check answers 9999.
                pos = organizationMapper.selectByStoreId(organisationPO);
            } catch (Exception e) {
                logger.error("查询门店地址失败" + e.getMessage());
            }
            if (CollectionUtils.isEmpty(pos)) {
                return new RspBaseBO("9999", "");
            }
            // When several rows match the store id, only the first is used, both for the address
            // and for the orgId to update.
            String storeAddress = pos.get(0).getOrgAddr();

            if (StringUtils.isEmpty(storeAddress)) {
                return new RspBaseBO("9999", "门店地址为空！");
            }
            LocationBO locationBO = null;
            try {
                locationBO = selectLocationFromExter(storeAddress);
            } catch (Exception e) {
                logger.error("查询经纬度失败！" + e.getMessage());
                return new RspBaseBO("9999", "查询经纬度失败！");
            }
            if (locationBO == null) {
                return new RspBaseBO("9999", "查询经纬度失败！");
            }
            // Only the two coordinates and orgId are set on the object passed to
            // updateOrganisation.
            OrganisationPO update = new OrganisationPO();
            // Coordinates are stored as the text form of the returned doubles; for example, 31.23
            // becomes "31.23".
            update.setStoreLatitude(locationBO.getLat().toString());
            update.setStoreLongitude(locationBO.getLng().toString());
            update.setOrgId(pos.get(0).getOrgId());
            logger.info("需更新的机构信息" + JSON.toJSONString(update));

            organizationMapper.updateOrganisation(update);
        } else {
            if (null == executor) {
                // Uses three core threads and up to ten in all, releases idle extra threads after
                // 30 seconds, and queues up to 400 tasks. When the queue and all threads are full,
                // CallerRunsPolicy runs the lookup on the calling thread.
                executor = new ThreadPoolExecutor(3, 10, 30000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(400), new ThreadPoolExecutor.CallerRunsPolicy());
            }
            //查询所有门店
            Map<String, Object> record = new HashMap<>();
            List<String> types = new ArrayList<>();
            types.add("5");
            record.put("typeStrs", types);
            record.put("provinceCode", orgQryLocationBO.getProvinceCode());
            // Stores are loaded through the tree query, filtered by type "5" and the request's
            // province code.
            List<OrganisationPO> organisationPOS = organizationMapper.selectOrgTreeByMap(record);

            organisationPOS.forEach((item) -> {
                // For an empty address the coordinates are cleared on the loaded object only. No
                // update is issued, so the stored values stay as they were.
                if (StringUtils.isEmpty(item.getOrgAddr())) {
                    item.setStoreLongitude(null);
                    item.setStoreLatitude(null);
                } else {
                    // Reached only for non-empty addresses, so this skips addresses made up only
                    // of whitespace.
                    if (StringUtils.isBlank(item.getOrgAddr())) {
                        return;
                    }

                    //当店铺地址不为空时才调用接口查询经纬度
                    if (executor.getActiveCount() < 10) {
                        // A store is skipped outright, not queued, when ten tasks are already
                        // active. Otherwise it is looked up if freshExist is set or if either
                        // stored coordinate is blank.
                        if (orgQryLocationBO.isFreshExist() || StringUtils.isBlank(item.getStoreLatitude()) || StringUtils.isBlank(item.getStoreLongitude())) {
                            // The lookup and update run on a pool thread, so refreshStoreLatAndLng
                            // can return 0000 before they finish, and a failing task does not
                            // change that code.
                            executor.execute(() -> {
                                LocationBO locationBO = selectLocationFromExter(item.getOrgAddr());
                                if (null != locationBO) {
                                    OrganisationPO update = new OrganisationPO();
                                    update.setStoreLatitude(locationBO.getLat().toString());
                                    update.setStoreLongitude(locationBO.getLng().toString());
                                    update.setOrgId(item.getOrgId());
                                    organizationMapper.updateOrganisation(update);
                                }
                            });
                            try {
                                // The 300 ms pause after each submission paces the calls to the
                                // remote service; with 100 stores to refresh, the loop takes at
                                // least 30 seconds.
                                Thread.sleep(300);
                            } catch (InterruptedException e) {
                                logger.info("" + e.getMessage());
                            }

                        }
                    }

                }
            });
        }
        return new RspBaseBO("0000", "");
    }

    @Override
    public RspBaseTBO<LocationBO> selectLocation(OrgQryLocationBO orgQryLocationBO) {
        if (StringUtils.isBlank(orgQryLocationBO.getAddress())) {
            throw new ZTBusinessException("必传字段地址不能为空！");
        }
        logger.debug("查询经纬度入参" + JSON.toJSONString(orgQryLocationBO));
        LocationBO locationBO = null;
        try {
            locationBO = selectLocationFromExter(orgQryLocationBO.getAddress());
        } catch (Exception e) {
            logger.error("查询经纬度异常" + e.getMessage());
            return new RspBaseTBO<>("9999", "");
        }

        return new RspBaseTBO<LocationBO>("0000", "", locationBO);
    }

    private static String StringToUrlEnCode(String address) {
        String urlAddress = null;
        try {
            urlAddress = URLDecoder.decode(address, "utf-8");
            return urlAddress;
        } catch (UnsupportedEncodingException e) {
            logger.error("不支持解码异常:" + e.getMessage());
        }
        return null;

    }

    /**
     * Sends {"address": address} as JSON to selectLocation on the named remote service through
     * TKGenericServiceUtils, with parameter type AddressBO and register type "2".
     */
    private LocationBO selectLocationFromExter(String address) {
        LocationBO locationBO = new LocationBO();
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("address", address);
        JSONObject json = new JSONObject(reqMap);
        InvokeInfo invokeInfo = new InvokeInfo("com.tydic.externalinter.busi.service.SelectLocationService", "selectLocation", "com.tydic.externalinter.busi.bo.AddressBO");
        invokeInfo.setRegisterType("2");
        JSONObject jsonRsp = TKGenericServiceUtils.genericServiceInvoke(json.toJSONString(), null, invokeInfo);
        logger.debug("泛化调用结果：" + JSON.toJSONString(jsonRsp));
        // A null response gives null, which callers treat as a failed lookup; otherwise each field
        // is copied from the response by name.
        if (null != jsonRsp) {
            //设置调用结果
            locationBO.setLat(jsonRsp.getDouble("lat"));
            locationBO.setLng(jsonRsp.getDouble("lng"));
            locationBO.setAdcode(jsonRsp.getString("adcode"));
            locationBO.setCity(jsonRsp.getString("city"));
            locationBO.setDistrict(jsonRsp.getString("district"));
            locationBO.setProvince(jsonRsp.getString("province"));
            locationBO.setStreet(jsonRsp.getString("street"));
            locationBO.setStreetNumber(jsonRsp.getString("streetNumber"));
            return locationBO;
        }
        return null;
    }

    public static void main(String[] args) {
        try {
            String keyword = new String("".getBytes("ISO-8859-1"), "utf-8");
            System.out.println(keyword);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
