/*
 * Declares one parameterless query that returns a TenantNameListRspBO.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.TenantNameListRspBO;

/**
 * 查所有运营商
 */
public interface SelectTenantNameService {
    TenantNameListRspBO selectTenanNameService();
}
