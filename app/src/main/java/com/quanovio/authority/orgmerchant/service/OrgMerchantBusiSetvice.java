/*
 * Declares the service contract for merchant organization records: create, update, reopen, lookup
 * by organization, paged and export queries, a paged review listing, lookup by province, and a
 * separate group of ProMerchant operations. Merchant calls take an OrgMerchantReqBO and
 * ProMerchant calls a ProMerchantReqBO. Results come back in the toolkit's RspBaseBO,
 * RspPageBaseBO or RspBatchBaseBO wrappers, except for qryProOrgMerchatByOrgId.
 */
package com.quanovio.authority.orgmerchant.service;

import com.quanovio.authority.orgmerchant.bo.OrgMerchantDetailRspBO;
import com.quanovio.authority.orgmerchant.bo.OrgMerchantListDetailExportRspBO;
import com.quanovio.authority.orgmerchant.bo.OrgMerchantListDetailRspBO;
import com.quanovio.authority.orgmerchant.bo.OrgMerchantListRspBO;
import com.quanovio.authority.orgmerchant.bo.OrgMerchantReqBO;
import com.quanovio.authority.user.bo.ProMerchantReqBO;
import com.quanovio.authority.user.bo.ProMerchantRspBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

public interface OrgMerchantBusiSetvice {
    /**
     * 创建商家
     *
     * @param orgMerchantReqBO
     */
    RspBaseBO doCreateOrgMerchant(OrgMerchantReqBO orgMerchantReqBO);

    RspBaseBO doUpdateOrgMerchant(OrgMerchantReqBO orgMerchantReqBO);

    RspBaseBO doReopen(OrgMerchantReqBO orgMerchantReqBO);

    RspBaseBO queryByOrgId(OrgMerchantReqBO orgMerchantReqBO);

    RspPageBaseBO<OrgMerchantListDetailRspBO> query(OrgMerchantReqBO orgMerchantReqBO);

    /**
     * Uses the batch wrapper for the export row type, where query uses the page wrapper for the
     * detail row type.
     */
    RspBatchBaseBO<OrgMerchantListDetailExportRspBO> queryExport(OrgMerchantReqBO orgMerchantReqBO);

    RspPageBaseBO<OrgMerchantDetailRspBO> review(OrgMerchantReqBO orgMerchantReqBO);

    RspPageBaseBO<ProMerchantRspBO> queryProMerchat(ProMerchantReqBO proMerchantReqBO);


    //不分页
    RspPageBaseBO<ProMerchantRspBO> queryProMerchatNoPage(ProMerchantReqBO proMerchantReqBO);

    /**
     * Unlike the other methods here, returns the bare response object with no toolkit status
     * wrapper around it.
     */
    ProMerchantRspBO qryProOrgMerchatByOrgId(ProMerchantReqBO proMerchantReqBO);

    RspBaseBO addProOrgMerchat(ProMerchantReqBO proMerchantReqBO);

    RspBaseBO updateProOrgMerchantState(ProMerchantReqBO proMerchantReqBO);

    RspBatchBaseBO<OrgMerchantListRspBO> queryByProvince(OrgMerchantReqBO orgMerchantReqBO);

}
