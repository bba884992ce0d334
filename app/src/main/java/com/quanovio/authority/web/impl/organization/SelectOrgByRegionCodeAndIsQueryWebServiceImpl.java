/*
 * Returns the organizations in an administrative region that match the requested role ids, exposed
 * as a Dubbo service. The request is validated, then its isquery flag picks one of two mapper
 * queries, and that query's list goes on a new response.
 */
package com.quanovio.authority.web.impl.organization;

import com.alibaba.dubbo.config.annotation.Service;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.organisation.bo.OrgByRegionCodeBO;
import com.quanovio.authority.organisation.bo.SelectOrgByRegionCodeAndIsQueryWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByRegionCodeAndIsQueryWebRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByRegionCodeAndIsQueryWebService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <pre>
 * 功能描述：查询行政区域下指定角色下的组织信息
 * 使用示范：
 * </pre>
 */
@Service(version = "1.0.0",group = "authority",validation = "true")
public class SelectOrgByRegionCodeAndIsQueryWebServiceImpl implements SelectOrgByRegionCodeAndIsQueryWebService {

    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    public SelectOrgByRegionCodeAndIsQueryWebRspBO selectByRegionCodeAndIsquery(SelectOrgByRegionCodeAndIsQueryWebReqBO reqBO) {
        //校验入参
        initParam(reqBO);

        SelectOrgByRegionCodeAndIsQueryWebRspBO rspBO = new SelectOrgByRegionCodeAndIsQueryWebRspBO();
        // An isquery of 0 runs the IsqueryNull query and 1 runs the other. Any other value, such
        // as 2, matches neither branch, so the response's org list is never set. Unboxing here
        // relies on initParam having rejected a null isquery.
        if(reqBO.getIsquery() == 0){
            List<OrgByRegionCodeBO> orgByRegionCodeBOS = organizationMapper.selectOrgByRegionAndIsqueryNull(reqBO.getRegionCode(),reqBO.getRoleIds());
            rspBO.setOrgByRegionCodeBOS(orgByRegionCodeBOS);
        }else if(reqBO.getIsquery() == 1){
            List<OrgByRegionCodeBO> orgByRegionCodeBOS = organizationMapper.selectOrgByRegionAndIsquery(reqBO.getRegionCode(),reqBO.getRoleIds());
            rspBO.setOrgByRegionCodeBOS(orgByRegionCodeBOS);
        }

        return rspBO;
    }

    /**
     *
     * 功能描述： 查询参数校验
     *
     */
    private void initParam(SelectOrgByRegionCodeAndIsQueryWebReqBO reqBO){
        // The null request is checked first so that no getter is called on it. roleIds is not
        // checked and is passed to the mapper as given.
        if(null == reqBO){
            throw new ZTBusinessException("入参不能为空");
        }
        if(null == reqBO.getIsquery()){
            throw new ZTBusinessException("入参机构下是否有人员【isquery】不能为空");
        }
        if(null== reqBO.getRegionCode()){
            throw new ZTBusinessException("入参行政区划编码【regionCode】不能为空");
        }
    }
}
