/*
 * Applies a role's station grants from a JSON change set. RoleGrantReqUtils.otherGrant splits the
 * JSON into station id sets under the keys add and delete. Each added id is inserted as a
 * role-station row with a new sequence id, and each deleted id is removed by its role and station
 * values. Any insert or delete that reports fewer than one row throws, and rollbackFor on
 * Exception undoes every row already written in the same request.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.AuthRoleStationMapper;
import com.quanovio.authority.po.AuthStationRolesPO;
import com.quanovio.authority.station.bo.AuthStationRolesBO;
import com.quanovio.authority.station.bo.SaveRoleStationsServiceReqBO;
import com.quanovio.authority.station.service.SaveRoleStationsService;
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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SaveRoleStationsService")
public class SaveRoleStationsServiceImpl implements SaveRoleStationsService {

    private static final Logger log = LoggerFactory.getLogger(SaveRoleStationsServiceImpl.class);

    @Autowired
    private AuthRoleStationMapper authRoleStationMapper;

    @PostMapping(value = "saveRoleStations")
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveRoleStations(@RequestBody SaveRoleStationsServiceReqBO saveRoleStationsServiceReqBO) {

        Long roleId = saveRoleStationsServiceReqBO.getRoleId();
        String json = saveRoleStationsServiceReqBO.getJson();

        Map<String, Set<Long>> stringSetMap = RoleGrantReqUtils.otherGrant(json);

        // A missing or empty set is skipped, so JSON that holds only deletions performs no
        // inserts.
        Set<Long> add = stringSetMap.get("add");
        if (add!=null&&add.size()>0){
            add.forEach(e->{
                AuthStationRolesBO authStationRolesBO = new AuthStationRolesBO();
                // 获取角色岗位授权表的主键ID
                Sequence sequence = Sequence.getInstance();
                long l = sequence.nextId();
                authStationRolesBO.setAuthId(l);
                authStationRolesBO.setStationId(e);
                authStationRolesBO.setRoleId(roleId);
                AuthStationRolesPO authStationRolesPO = new AuthStationRolesPO();
                // Spring BeanUtils copies properties by matching name, so a property named
                // differently on the BO and the PO is not copied.
                BeanUtils.copyProperties(authStationRolesBO, authStationRolesPO);
                int insert = authRoleStationMapper.insert(authStationRolesPO);
                // Throwing inside forEach skips the remaining ids and propagates out of the
                // method, which triggers the rollback.
                if (insert < 1) {
                    throw new ZTBusinessException("角色授权岗位失败");
                }
            });
        }

        //对取消授权操作处理
        Set<Long> delete = stringSetMap.get("delete");
        if (delete!=null&&delete.size()>0){
            delete.forEach(e->{
                // Only stationId and roleId are set on the delete object; authId stays unset.
                AuthStationRolesBO authStationRolesBO = new AuthStationRolesBO();
                authStationRolesBO.setStationId(e);
                authStationRolesBO.setRoleId(roleId);
                AuthStationRolesPO authStationRolesPO = new AuthStationRolesPO();
                BeanUtils.copyProperties(authStationRolesBO, authStationRolesPO);
                int del  = authRoleStationMapper.delete(authStationRolesPO);
                // A delete that affects no row, such as revoking a station the role never had,
                // fails the whole request.
                if (del < 1){
                    throw new ZTBusinessException("角取消色授权岗位失败");
                }
            });
        }

    }
}
