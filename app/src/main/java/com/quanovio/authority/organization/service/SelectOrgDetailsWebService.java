package com.quanovio.authority.organization.service;

import com.quanovio.authority.organisation.bo.SelectOrgDetailsWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgDetailsWebRspBO;

/**
 * 查询组织详情
 */
public interface SelectOrgDetailsWebService {
    /**
     * 查询组织详情
     */
    SelectOrgDetailsWebRspBO selectOrgDetails(SelectOrgDetailsWebReqBO selectOrgDetailsWebReqBO);
}
