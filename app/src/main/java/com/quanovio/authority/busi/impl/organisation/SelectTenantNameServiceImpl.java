/*
 * Returns every tenant that TenantMapper.selectTenanName yields, converting each persistence row
 * to a TenanNameRspBO with BeanMapper and wrapping the list in a TenantNameListRspBO. The endpoint
 * takes no request body, so the mapper query alone decides which tenants and fields appear.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.organisation.bo.TenanNameRspBO;
import com.quanovio.authority.organisation.bo.TenantNameListRspBO;
import com.quanovio.authority.organisation.service.SelectTenantNameService;
import com.quanovio.authority.po.TenantPO;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 查询租户名称列表
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectTenantNameService")
public class SelectTenantNameServiceImpl implements SelectTenantNameService {

    private static final Logger log = LoggerFactory.getLogger(SelectTenantNameServiceImpl.class);

    @Autowired
    private TenantMapper tenantMapper;

    @Override
    @PostMapping("selectTenanNameService")
    public TenantNameListRspBO selectTenanNameService() {
        List<TenantPO> tenantNameList = tenantMapper.selectTenanName();
        // Each row is mapped on its own and the order is kept, so the response list matches the
        // query result one-to-one. An empty result gives an empty list.
        List<TenanNameRspBO> tenanNameRspBO = tenantNameList.stream().map(tenantPO -> {
            TenanNameRspBO organisation = BeanMapper.map(tenantPO, TenanNameRspBO.class);
            return organisation;
        }).collect(Collectors.toList());
        TenantNameListRspBO tenantNameListRspBO = new TenantNameListRspBO();
        tenantNameListRspBO.setTenanNameRspBOList(tenanNameRspBO);
        return tenantNameListRspBO;
    }
}
