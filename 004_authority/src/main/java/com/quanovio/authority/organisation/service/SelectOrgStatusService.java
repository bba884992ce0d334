/*
 * Declares one status query that maps a SelectOrgStatusReqBO to a SelectOrgStatusRsqBO, with no
 * checked exception declared.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgStatusReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgStatusRsqBO;

/**
 * 查机构是否启用
 */
public interface SelectOrgStatusService {
    SelectOrgStatusRsqBO selectOrgStatusService(SelectOrgStatusReqBO reqBO);
}
