/*
 * Exposes the organisation lookup by tenant as a Dubbo service in the authority group, converting
 * between the web-facing request and response types and the business service's own types. Each
 * call copies the request properties across, delegates to SelectOrgByTenantIdBusiService.select
 * and copies the result back, all inside one Spring transaction.
 */
package com.quanovio.authority.web.impl.organization;

import com.alibaba.dubbo.config.annotation.Service;
import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdRspBO;
import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdWebRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByTenantIdBusiService;
import com.quanovio.authority.organisation.service.SelectOrgByTenantIdWebService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

@Service(version = "1.0.0", group = "authority", validation = "true", interfaceName = "com.quanovio.authority.organisation.service.SelectOrgByTenantIdWebService")
public class SelectOrgByTenantIdWebServiceImpl implements SelectOrgByTenantIdWebService {

    @Value("${effective.timeout:90}")
    private int effectiveTime;

    @Autowired
    private SelectOrgByTenantIdBusiService selectOrgByTenantIdBusiService;

    @Transactional
    @Override
    public SelectOrgByTenantIdWebRspBO selectOrgByTenantId(SelectOrgByTenantIdWebReqBO reqBO){
        SelectOrgByTenantIdWebRspBO rspBO = new SelectOrgByTenantIdWebRspBO();
        SelectOrgByTenantIdReqBO selectOrgByTenantIdReqBO = new SelectOrgByTenantIdReqBO();
        // copyProperties copies only properties whose names match and whose types are assignable,
        // so a field that exists only on the web request never reaches the business service.
        BeanUtils.copyProperties(reqBO,selectOrgByTenantIdReqBO);

        SelectOrgByTenantIdRspBO selectOrgByTenantIdRspBO = selectOrgByTenantIdBusiService.select(selectOrgByTenantIdReqBO);
        // The business result must not be null here, because Spring's copyProperties rejects a
        // null source with an IllegalArgumentException.
        BeanUtils.copyProperties(selectOrgByTenantIdRspBO, rspBO);
        return rspBO;
    }
}
