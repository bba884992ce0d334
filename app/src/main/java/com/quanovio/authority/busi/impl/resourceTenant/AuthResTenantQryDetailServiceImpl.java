/*
 * Returns one resource tenant's details by id, with a status label from the dictionary table.
 * qryResTenantDetail validates the request through initParam and loads the row by primary key. It
 * copies the row into the response and, when a status is set, looks up its label under parent id
 * 118 using the status as text. A missing tenant yields code "0" with an empty-result message and
 * no tenant fields.
 */
package com.quanovio.authority.busi.impl.resourceTenant;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dao.ResourceTenantMapper;
import com.quanovio.authority.po.DictionariesPO;
import com.quanovio.authority.po.ResourceTenantPO;
import com.quanovio.authority.resourceTenant.bo.ResourceTenantReqBO;
import com.quanovio.authority.resourceTenant.bo.ResourceTenantRspBO;
import com.quanovio.authority.resourceTenant.service.AuthResTenantQryDetailService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.resourceTenant.service.AuthResTenantQryDetailService")
public class AuthResTenantQryDetailServiceImpl implements AuthResTenantQryDetailService {
    private static final Logger log = LoggerFactory.getLogger(AuthResTenantQryDetailServiceImpl.class);
    @Autowired
    private ResourceTenantMapper resourceTenantMapper;
    @Autowired
    private DictionariesMapper dictionariesMapper;



    @PostMapping("qryResTenantDetail")
    public ResourceTenantRspBO qryResTenantDetail(@RequestBody ResourceTenantReqBO reqBO) {
        ResourceTenantRspBO rspBO = new ResourceTenantRspBO();
        initParam(reqBO);

        ResourceTenantPO resourceTenantPO = new ResourceTenantPO();
        resourceTenantPO.setResTenantId(reqBO.getResTenantId());
        ResourceTenantPO result = resourceTenantMapper.selectByPrimaryKey(resourceTenantPO);
        // Spring's isEmpty(Object) is true for null or "", so here it acts as a null check on the
        // loaded PO.
        if(StringUtils.isEmpty(result)){
            rspBO.setCode("0");
            rspBO.setMessage("资源租户详情查询结果为空");
            return rspBO;
        }

        // Stored fields are copied into the response first, and statusStr is filled only
        // afterwards from the dictionary.
        BeanUtils.copyProperties(result,rspBO);
        if(null !=rspBO.getStatus()){
            //查询字典表，获取statusStr
            Long pid=118L;
            // The status is turned into a string for the lookup. For example, status 1 is searched
            // as dictionary value "1" under parent 118.
            DictionariesPO dictionariesPO2 = dictionariesMapper.selectDicByDicVal(pid, rspBO.getStatus().toString());
            rspBO.setStatusStr(dictionariesPO2.getDicLabel());
        }
        rspBO.setCode("0");
        rspBO.setMessage("资源租户详情查询结果成功");
        return rspBO;
    }

    /**
     * initParam throws when the request or its resTenantId is null.
     */
    private void initParam(ResourceTenantReqBO reqBO){
        if(StringUtils.isEmpty(reqBO)){
            throw new ZTBusinessException("入参reqBO不能为空");
        }
        if(null==reqBO.getResTenantId()){
            throw new ZTBusinessException("入参资源租户id[resTenantId]不能为空");
        }

    }
}
