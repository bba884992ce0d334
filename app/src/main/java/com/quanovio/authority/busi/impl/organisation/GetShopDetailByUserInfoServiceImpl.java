/*
 * Looks up one shop organisation by the request's shop id and maps the first matching
 * OrganisationPO into an OrganisationShopRspBO, which becomes the response data. The id is matched
 * as text in field2 through selectByStoreId, and any exception during the lookup or the mapping
 * yields code "0003".
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.organisation.bo.OrganisationShopBO;
import com.quanovio.authority.organisation.bo.OrganisationShopRspBO;
import com.quanovio.authority.organisation.service.GetShopDetailByUserInfoService;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class GetShopDetailByUserInfoServiceImpl implements GetShopDetailByUserInfoService {
    private static final Logger logger = LoggerFactory.getLogger(GetShopDetailByUserInfoServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    public RspBaseTBO getShopInfo(OrganisationShopBO shopBO) {
        RspBaseTBO rspBO = new RspBaseTBO();
        // A missing shop id is not an error here: the response carries "0000" with only a
        // description and no data.
        if (null == shopBO.getShopId()) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("门店Id为空");
            return rspBO;
        }
        try {
            OrganisationPO record = new OrganisationPO();
            record.setField2(shopBO.getShopId().toString());
            List<OrganisationPO> organisationPOS = organizationMapper.selectByStoreId(record);
            // With several matches only the first is used; with none, data stays unset but the
            // response still reports "0000" success.
            if (!CollectionUtils.isEmpty(organisationPOS)) {
                rspBO.setData(setValue(organisationPOS.get(0)));
            }
        } catch (Exception e) {
            logger.error("查询店铺信息失败：" + e.getMessage());
            return new RspBaseTBO("0003", "查询店铺信息失败");
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    /**
     * 对象转换
     *
     * @param organisationPO
     * @return
     */
    private OrganisationShopRspBO setValue(OrganisationPO organisationPO) {
        OrganisationShopRspBO rspShopBO = new OrganisationShopRspBO();
        // field2 is parsed back into a Long, so a non-numeric stored value throws here, and
        // because this runs inside getShopInfo's try it becomes the "0003" response.
        rspShopBO.setShopId(Long.valueOf(organisationPO.getField2()));
        //门店编号使用内部ID
        rspShopBO.setShopCode(String.valueOf(organisationPO.getOrgId()));
        rspShopBO.setShopName(organisationPO.getAlias());
        rspShopBO.setShopAddress(organisationPO.getOrgAddr());
        rspShopBO.setProvinceCode(organisationPO.getProvinceCode());
        rspShopBO.setCityCode(organisationPO.getCityCode());
        rspShopBO.setProvinceName(organisationPO.getProvinceName());
        rspShopBO.setCityName(organisationPO.getCityName());
        // X is filled from the store's latitude and Y from its longitude.
        rspShopBO.setCoordinateX(organisationPO.getStoreLatitude());
        rspShopBO.setCoordinateY(organisationPO.getStoreLongitude());
        rspShopBO.setShopLeaderPhone(organisationPO.getOrgPhone());
        rspShopBO.setShopManager(organisationPO.getManagerName());
        rspShopBO.setShopLeader(organisationPO.getPrincipalName());
        return rspShopBO;
    }
}
