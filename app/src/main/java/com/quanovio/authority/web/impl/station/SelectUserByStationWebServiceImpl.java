/*
 * Serves three POST endpoints that look up users linked to a station. Each endpoint wraps a
 * StationMapper result list in SelectUserByStationWebRspBO. selectUserByStation joins the users
 * tied directly to a station code with those reached through roles bound to that station.
 * selectUserByStationParentOrg starts from an organisation and runs two queries with one shared
 * condition object. The first covers the organisations on that organisation's tree path, and the
 * second covers the active organisations under the same parent. selectUserBy hands the whole
 * request to the mapper unchanged.
 */
package com.quanovio.authority.web.impl.station;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.station.bo.SelectUserByStationCodeReqBO;
import com.quanovio.authority.station.bo.SelectUserByStationWebReqBO;
import com.quanovio.authority.station.bo.SelectUserByStationWebRspBO;
import com.quanovio.authority.station.service.SelectUserByStationWebService;
import com.quanovio.authority.user.bo.SelectUserInfoWebRspBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectUserByStationWebService")
public class SelectUserByStationWebServiceImpl implements SelectUserByStationWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserByStationWebServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;
    @Autowired
    private OrganizationMapper organizationMapper;


    @Override
    @PostMapping(value = "selectUserByStation")
    public SelectUserByStationWebRspBO selectUserByStation(@RequestBody SelectUserByStationWebReqBO userByStationWebReqBO) {

        //1、先通过岗位直接相关的人员
        List<SelectUserInfoWebRspBO> selectUserInfoWebRspBOS = stationMapper.selectUserByStation(userByStationWebReqBO.getStationCode());

        //2、通过岗位绑定的角色相关的人员
        List<SelectUserInfoWebRspBO> selectUserInfoByStationRoleBOS = stationMapper.selectUserByStationBindRole(userByStationWebReqBO.getStationCode());

        // The role-derived users are appended in place to the list the mapper returned, so direct
        // users come first. No de-duplication is done, so a user linked both directly and through
        // a bound role appears twice.
        selectUserInfoWebRspBOS.addAll(selectUserInfoByStationRoleBOS);
        SelectUserByStationWebRspBO stationWebRspBO = new SelectUserByStationWebRspBO();
        stationWebRspBO.setStationUsers(selectUserInfoWebRspBOS);

        return stationWebRspBO;
    }



    @Override
    @PostMapping(value = "selectUserByStationParentOrg")
    public SelectUserByStationWebRspBO selectUserByStationParentOrg(@RequestBody SelectUserByStationWebReqBO reqBO){

        //1.根据用户信息查询机构orgidUser，依据（orgid,fatherid）
        //2.查出所有上级人员
        OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(reqBO.getOrgIdWeb());
        // An unknown orgIdWeb does not give an empty result; it ends in the ZTBusinessException
        // below, whose message carries the requested id.
        if(organisationPO!=null){
            //用户信息的机构树路径
            String orgTreepath = organisationPO.getOrgTreePath();
            //拆分组织机构树
            String[] orgIdStr = orgTreepath.split("-");
            // The tree path is split on "-", and blank segments and the id "1" are dropped. For
            // example, "1-12-35" yields [12, 35] and "-1-12-" yields [12]. A segment that is not a
            // number makes Long.parseLong throw NumberFormatException.
            List<Long> orgIds = new ArrayList<>();
            for(String orgId:orgIdStr){
                if(!StringUtils.isBlank(orgId) &&!orgId.equals("1")){
                    orgIds.add(Long.parseLong(orgId ));
                }
            }
            SelectUserByStationCodeReqBO condition = new SelectUserByStationCodeReqBO();
            //上级机构id不为空
            if (!CollectionUtils.isEmpty(orgIds)) {
                // orgIds is only set when at least one ancestor id survives the filter; otherwise
                // it stays unset on the condition.
                condition.setOrgIds(orgIds);
            }
            //岗位条件
            condition.setStationIds(reqBO.getStationIds());
            condition.setStationCode(reqBO.getStationCode());
            condition.setStationId(reqBO.getStationId());
            // The first query combines the ancestor orgIds with the station filters: stationIds,
            // stationCode and stationId.
            List<SelectUserInfoWebRspBO> selectUserInfoWebRspBOS = stationMapper.selectUserByStationOrgPath(condition);
            //父机构id
            Map<String,Object> record = new HashMap<>(8);
            // This selects organisations with the same parentId and status 0. For the top-level
            // result this is the requested organisation's siblings, itself included.
            record.put("parentId",organisationPO.getParentId());
            record.put("status",0);
            List<OrganisationPO> organisationPOS = organizationMapper.selectByCondintion(record);
            if (!CollectionUtils.isEmpty(organisationPOS)) {
                //机构id
                List<Long> floorOrgIds = new ArrayList<>();
                organisationPOS.stream().forEach(orgPO ->{floorOrgIds.add(orgPO.getOrgId());});
                // The same condition object is reused, so orgIds must be cleared here. Otherwise
                // the second query would filter by ancestors and floor ids together, while keeping
                // the station filters from the first query.
                condition.setOrgIds(null);
                condition.setFloorOrgIds(floorOrgIds);
                List<SelectUserInfoWebRspBO> floorUserInfos =stationMapper.selectUserByStationOrgPath(condition);
                if (!CollectionUtils.isEmpty(floorUserInfos)) {
                    // The floor users are appended after the ancestor-path users. Someone matching
                    // both queries is listed twice.
                    selectUserInfoWebRspBOS.addAll(floorUserInfos);
                }
            }
            SelectUserByStationWebRspBO rspBO = new SelectUserByStationWebRspBO();
            rspBO.setStationUsers(selectUserInfoWebRspBOS);
            return rspBO;
        }else{
            throw new ZTBusinessException("没有相关机构"+reqBO.getOrgIdWeb());
        }


    }
    @Override
    @PostMapping(value = "selectUserBy")
    public SelectUserByStationWebRspBO selectUserBy(@RequestBody SelectUserByStationWebReqBO userByStationWebReqBO) {

        List<SelectUserInfoWebRspBO> selectUserInfoWebRspBOS = stationMapper.selectUserByStationId(userByStationWebReqBO);
        SelectUserByStationWebRspBO stationWebRspBO = new SelectUserByStationWebRspBO();
        stationWebRspBO.setStationUsers(selectUserInfoWebRspBOS);

        return stationWebRspBO;
    }

}
