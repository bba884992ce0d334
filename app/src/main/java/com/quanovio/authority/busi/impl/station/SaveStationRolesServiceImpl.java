/*
 * Grants and revokes roles for one station in a single request. RoleGrantReqUtils parses the
 * request's JSON string into sets of role ids under the keys "add" and "delete". Each added id
 * becomes a new link row with a fresh sequence id, and each deleted id removes the row matching
 * that station and role. Adds run before deletes, and any failed row aborts and rolls back the
 * whole request.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.AuthRoleStationMapper;
import com.quanovio.authority.po.AuthStationRolesPO;
import com.quanovio.authority.station.bo.AuthStationRolesBO;
import com.quanovio.authority.station.bo.SaveStationRolesServiceReqBO;
import com.quanovio.authority.station.service.SaveStationRolesService;
import com.quanovio.authority.util.RoleGrantReqUtils;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SaveStationRolesService")
public class SaveStationRolesServiceImpl implements SaveStationRolesService {

    private static final Logger log = LoggerFactory.getLogger(SaveStationRolesServiceImpl.class);

    @Autowired
    private AuthRoleStationMapper authRoleStationMapper;

    @PostMapping("saveStationRoles")
    @Transactional(rollbackFor = Exception.class)
    public void saveStationRoles(@RequestBody SaveStationRolesServiceReqBO saveStationRolesServiceReqBO){
        Long stationId = saveStationRolesServiceReqBO.getStationId();
        String json = saveStationRolesServiceReqBO.getJson();
        Map<String,Set<Long>>grantMap = RoleGrantReqUtils.otherGrant(json);

        Set<Long> add = grantMap.get("add");
        // A missing or empty set is skipped, so a JSON holding only deletions just revokes.
        if(add!=null&&add.size()>0){
            add.forEach(roleId->{
                AuthStationRolesBO authStationRolesBO = new AuthStationRolesBO();
                // Ids come from the Sequence singleton, one nextId call per role.
                Sequence sequence = Sequence.getInstance();
                long authId = sequence.nextId();
                authStationRolesBO.setAuthId(authId);
                authStationRolesBO.setRoleId(roleId);
                authStationRolesBO.setStationId(stationId);
                AuthStationRolesPO authStationRolesPO = new AuthStationRolesPO();
                BeanUtils.copyProperties(authStationRolesBO,authStationRolesPO);
                int insert = authRoleStationMapper.insert(authStationRolesPO);
                // An insert that reports fewer than one affected row throws, which also undoes the
                // earlier inserts.
                if(insert<1){
                    throw new ZTBusinessException("岗位授权角色失败");
                }
            });
        }

        Set<Long> delete = grantMap.get("delete");
        if(delete!=null&&delete.size()>0){
            delete.forEach(roleId->{
                AuthStationRolesBO authStationRolesBO = new AuthStationRolesBO();
                // No auth id is set, so only role and station serve as match values for the
                // delete.
                authStationRolesBO.setRoleId(roleId);
                authStationRolesBO.setStationId(stationId);
                AuthStationRolesPO authStationRolesPO = new AuthStationRolesPO();
                BeanUtils.copyProperties(authStationRolesBO,authStationRolesPO);
                int del = authRoleStationMapper.delete(authStationRolesPO);
                // Zero deleted rows throws, so revoking a role the station does not hold fails the
                // whole request, including the adds.
                if(del<1){
                    throw new ZTBusinessException("岗位取消授权角色失败");
                }
            });
        }

    }


}
