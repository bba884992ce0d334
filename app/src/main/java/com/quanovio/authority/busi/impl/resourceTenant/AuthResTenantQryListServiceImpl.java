/*
 * Pages through resource tenants that match the request's fields, labelling each tenant's status.
 * A Page built from pageNo and pageSize goes to selectListPage together with a PO filter copied
 * from the request. The total count and total pages are then read back from that Page. Each PO
 * becomes a ResourceTenantRspBO with statusStr from the dictionary under parent id 118, and the
 * rows are returned in an RspPage.
 */
package com.quanovio.authority.busi.impl.resourceTenant;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dao.ResourceTenantMapper;
import com.quanovio.authority.po.DictionariesPO;
import com.quanovio.authority.po.ResourceTenantPO;
import com.quanovio.authority.resourceTenant.bo.AuthResTenantQryListServiceReqBO;
import com.quanovio.authority.resourceTenant.bo.ResourceTenantRspBO;
import com.quanovio.authority.resourceTenant.service.AuthResTenantQryListService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.resourceTenant.service.AuthResTenantQryListService")
public class AuthResTenantQryListServiceImpl implements AuthResTenantQryListService {
    private static final Logger log = LoggerFactory.getLogger(AuthResTenantQryListServiceImpl.class);
    @Autowired
    private ResourceTenantMapper resourceTenantMapper;
    @Autowired
    private DictionariesMapper dictionariesMapper;


    @PostMapping("qryResTenantList")
    public RspPage<ResourceTenantRspBO> qryResTenantList(@RequestBody AuthResTenantQryListServiceReqBO reqBO) {
        // pageNo and pageSize are passed as given, with no defaults applied here.
        Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());

        RspPage<ResourceTenantRspBO> rspBO = new RspPage<>();

        ResourceTenantPO resourceTenantPO = new ResourceTenantPO();
        // copyProperties copies every matching property, nulls included. Which fields act as
        // filters is decided by the mapper's query.
        BeanUtils.copyProperties(reqBO,resourceTenantPO);
        List<ResourceTenantPO> resultList = resourceTenantMapper.selectListPage(resourceTenantPO,page);
        // A null or empty result still returns paging totals, code "0" and an empty rows list
        // rather than null.
        if(CollectionUtils.isEmpty(resultList)){
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setCode("0");
            rspBO.setMessage("资源租户列表查询结果为空");
            rspBO.setRows(new ArrayList<>());
            return rspBO;
        }


        List<ResourceTenantRspBO> rows = new ArrayList<>();
        for (ResourceTenantPO po:resultList){
            ResourceTenantRspBO resourceTenantBO = new ResourceTenantRspBO();
            BeanUtils.copyProperties(po,resourceTenantBO);

            // One dictionary query runs per row that has a status. A page of 10 such rows makes 10
            // extra queries.
            if(null !=resourceTenantBO.getStatus()){
                //查询字典表，获取statusStr
                Long pid=118L;
                DictionariesPO dictionariesPO2 = dictionariesMapper.selectDicByDicVal(pid, resourceTenantBO.getStatus().toString());
                resourceTenantBO.setStatusStr(dictionariesPO2.getDicLabel());
            }
            rows.add(resourceTenantBO);
        }
        // total holds the number of pages and recordsTotal the number of matching records, both
        // taken from the Page after the query.
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(rows);
        rspBO.setCode("0");
        rspBO.setMessage("资源租户列表查询结果成功");
        return rspBO;
    }
}
