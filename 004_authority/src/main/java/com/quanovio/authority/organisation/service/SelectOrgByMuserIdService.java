package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdRspBO;

/**
 * 登录用户查机构信息
 */
public interface SelectOrgByMuserIdService {
    /**
     * 登录用户查机构信息
     * */
    SelectOrgByMuserIdRspBO selectOrgByMuserId(SelectOrgByMuserIdReqBO reqBo);
}
