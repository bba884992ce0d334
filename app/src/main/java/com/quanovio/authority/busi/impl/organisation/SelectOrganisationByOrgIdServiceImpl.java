/*
 * Assembles the detail view of one organisation for editing. It loads the organisation by ID and
 * copies its columns onto the response. It then fills display fields from other sources: the
 * organisation-type label from the dictionary service, contact details from the organisation's
 * extension data, the parent's title, the tenant name and the region name. Each lookup is guarded,
 * so a missing dictionary map, extension map, parent, tenant or region leaves only that field
 * unset. An unknown ID returns an empty response rather than an error.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SysAreaMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.districts.bo.SysAreaRspBO;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;
import com.quanovio.authority.organisation.service.SelectOrganisationByOrgIdService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.tenant.bo.TenantRspBO;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 编辑部门查询
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectOrganisationByOrgIdService")
public class SelectOrganisationByOrgIdServiceImpl implements SelectOrganisationByOrgIdService {

    private static final Logger log = LoggerFactory.getLogger(SelectOrganisationByOrgIdServiceImpl.class);

    private static final Logger logger = LoggerFactory.getLogger(SelectOrganisationByOrgIdServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;

    @Autowired
    private TenantMapper tenantMapper;

    @Autowired
    private SysAreaMapper sysAreaMapper;

    /**
     * 根据Id查询部门信息
     */
    @Override
    @PostMapping("selectOrganisationByOrgId")
    public RspOrganisationBO selectOrganisationByOrgId(@RequestBody OrganisationIdReqBO organisationBO) {

        logger.debug("[入参organisationBO]={}", organisationBO);

        RspOrganisationBO rspOrganisationBO = new RspOrganisationBO();
        // Every step below depends on this row. When it is null, the method goes straight to the
        // output log and returns the empty response.
        OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(organisationBO.getOrganisationId());

        if (organisationPO != null) {
            BeanUtils.copyProperties(organisationPO, rspOrganisationBO);
            //查询组织类型
            SelectDicBypDicValReqBO dicBypDicValReqBO = new SelectDicBypDicValReqBO();
            dicBypDicValReqBO.setpDicVal(Constants.DICVAL_ORG_TYPE);
            // The dictionary is fetched under the organisation-type parent value and then indexed
            // by the organisation's type code, so a type with no entry gives a null typeName.
            SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(dicBypDicValReqBO);
            Map<String, String> dicMap = selectDicBypDicValRspBO.getDicMap();
            if (dicMap != null) {
                rspOrganisationBO.setTypeName(dicMap.get(organisationPO.getType()));
            }
            //查询扩展信息
            Map<String, Object> map = organisationPO.jsonToMap();
            if (map != null) {
                rspOrganisationBO.setTel((String) map.get("tel"));
                rspOrganisationBO.setEmail((String) map.get("email"));
                rspOrganisationBO.setFax((String) map.get("fax"));
                rspOrganisationBO.setAddress((String) map.get("address"));
                rspOrganisationBO.setRemark((String) map.get("remark"));
                rspOrganisationBO.setLinkman((String) map.get("linkman"));

                BeanUtils.copyProperties(map, rspOrganisationBO);
            }
            // The ID is read from orgId on the persistence object and written to organisationId on
            // the response.
            rspOrganisationBO.setOrganisationId(organisationPO.getOrgId());
            //查询父部门信息
            OrganisationPO parentOrg = organizationMapper.selectOrganisationByOrgId(organisationPO.getParentId());
            if (parentOrg != null) {
                rspOrganisationBO.setParentOrgName(parentOrg.getTitle());
            }

            //查询所属租户名称
            TenantRspBO tenantRspBO = tenantMapper.selectTenantById(organisationPO.getTenantId());
            if (tenantRspBO != null) {
                rspOrganisationBO.setTenantName(tenantRspBO.getTenantName());
            }

            //查询所属行政区域
            SysAreaRspBO sysAreaRspBO = sysAreaMapper.selectAreaByCode(organisationPO.getRegionCode());
            if (sysAreaRspBO != null) {
                rspOrganisationBO.setRegionName(sysAreaRspBO.getRegionName());
            }

        }
        logger.debug("[出参rspOrganisationBO]={}", rspOrganisationBO);
        return rspOrganisationBO;
    }
}
