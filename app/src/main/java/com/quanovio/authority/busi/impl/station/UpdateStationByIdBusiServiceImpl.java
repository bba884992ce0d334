/*
 * Updates one station (岗位) record from a POST body inside a transaction. The request is copied
 * onto a new Station, and the org and tenant ids are taken from dedicated request fields. A name
 * lookup, scoped by tenant when one is given, rejects the change if another station already uses
 * the name. Only then does the mapper update run, and a duplicate-key failure from it becomes a
 * business error.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.po.Station;
import com.quanovio.authority.station.bo.StationWebBO;
import com.quanovio.authority.station.bo.UpdateStationByIdReqBO;
import com.quanovio.authority.station.service.UpdateStationByIdBusiService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.UpdateStationByIdBusiService")
public class UpdateStationByIdBusiServiceImpl implements UpdateStationByIdBusiService {

    private static final Logger log = LoggerFactory.getLogger(UpdateStationByIdBusiServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;
    /**
     * 修改岗位
     * @param updateStationByIdReqBO
     */
    @Transactional
    @PostMapping("updateStationById")
    public void updateStationById(@RequestBody UpdateStationByIdReqBO updateStationByIdReqBO){
        // Spring's BeanUtils copies the properties whose names and types match from the request.
        // The two setters below then overwrite orgId and tenantId, so the request's orgIdNew and
        // tenantIdReq win over any same-named request fields.
        Station station = new Station();
        if(updateStationByIdReqBO!=null)
            BeanUtils.copyProperties(updateStationByIdReqBO,station);
        station.setOrgId(updateStationByIdReqBO.getOrgIdNew());
        station.setTenantId(updateStationByIdReqBO.getTenantIdReq());
        if(updateStationByIdReqBO.getTenantIdReq()!=null){
            /**
             *  根据租户id和岗位名称（stationName）
             *  来判断修改后的岗位名称是否已经存在
            */
            List<StationWebBO> stationWebBOSByName = stationMapper.selectTenantStationsByName(updateStationByIdReqBO.getTenantIdReq(), updateStationByIdReqBO.getStationName());
            // Any returned row whose id differs from the request's stationId means another station
            // already holds the name. The station's own row is allowed, so saving without renaming
            // passes. Example: renaming station 5 to "A" passes if the lookup returns only id 5,
            // and throws if it also returns id 7.
            if(stationWebBOSByName!=null&&stationWebBOSByName.size()>0){
                //可能在租户下存在相同名字的岗位
                //判断是否是当前id的岗位
                for(StationWebBO stationWebBO : stationWebBOSByName){
                    if(!stationWebBO.getStationId().equals(updateStationByIdReqBO.getStationId())){
                        throw new ZTBusinessException("同租户下岗位名称已存在！");
                    }
                }
            }
        }else{
            // With no tenant id, the same lookup runs with a null tenant, and a clash is reported
            // with the message that does not mention a tenant.
            List<StationWebBO> stationWebBOListByName = stationMapper.selectTenantStationsByName(null,updateStationByIdReqBO.getStationName());
            if(stationWebBOListByName!=null&&stationWebBOListByName.size()>0){
                //判断是否是当前id的岗位
                for(StationWebBO stationWebBO : stationWebBOListByName){
                    if(!stationWebBO.getStationId().equals(updateStationByIdReqBO.getStationId())){
                        throw new ZTBusinessException("该岗位名称已存在！");
                    }
                }
            }
        }
        try {
            // The name check runs before this write, so a name clash gets its own message. Any
            // unique-key violation that still surfaces as a DuplicateKeyException at update time
            // is reported as a duplicate station code.
            stationMapper.update(station);
        }catch (DuplicateKeyException e){
            throw new ZTBusinessException("岗位编码不能重复");
        }

    }
}
