package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationSearchReqBO;
import com.quanovio.authority.organisation.bo.RspOrganisationListBO;

/**
 * 接收请求数据
 */
public interface SelectOrganisationFacadeService {

    /**
     * 根据机构id查询机构数据
     *
     * @param reqBO
     * @return
     */
    public RspOrganisationListBO selectOrganisationByConditionExten(OrganisationSearchReqBO reqBO);
}
