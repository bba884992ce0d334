/*
 * Looks up the roles visible to a caller, filtered by tenant, role level, user level and region or
 * store scope, and returns them as RoleBO objects. The request's fields go into a parameter map
 * that RoleMapper.selectRoleByRoleLevel reads by key. Each returned Role is copied one-to-one into
 * a RoleBO. When the query returns without throwing, the response always carries code "0000" and
 * description "成功", and an empty result gives an empty roles list.
 */
package com.quanovio.authority.busi.impl.role;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.role.bo.RoleBO;
import com.quanovio.authority.role.bo.SelectRolesByLevelReqBO;
import com.quanovio.authority.role.bo.SelectRolesByLevelRspBO;
import com.quanovio.authority.role.service.SelectRolesByLevelService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectRolesByLevelServiceImpl implements SelectRolesByLevelService {

    private static final Logger logger = LoggerFactory.getLogger(SelectRolesByLevelServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    /**
     * 查询角色信息
     * @param selectRolesByLevelReqBO
     * @return
     */
    @Override
    public SelectRolesByLevelRspBO selectRolesByLevel(SelectRolesByLevelReqBO selectRolesByLevelReqBO) {
        logger.info("selectRolesByLevelReqBO=" + JSON.toJSONString(selectRolesByLevelReqBO));
        logger.info("getmUserLevel=" + selectRolesByLevelReqBO.getmUserLevel());
        logger.info("getRoleLevel=" + selectRolesByLevelReqBO.getRoleLevel());
        logger.info("getmProvince=" + selectRolesByLevelReqBO.getmProvince());
        SelectRolesByLevelRspBO selectRolesByLevelRspBO = new SelectRolesByLevelRspBO();
        //查询相应权限角色列表
        Map<String,Object> map = new HashMap<>(8);
        map.put("tenantId", selectRolesByLevelReqBO.getmTenantId());
        map.put("roleLevel", selectRolesByLevelReqBO.getRoleLevel());
        map.put("userLevel", selectRolesByLevelReqBO.getmUserLevel());
        map.put("provinceCode", selectRolesByLevelReqBO.getmProvince());
        map.put("cityCode", selectRolesByLevelReqBO.getmCity());
        map.put("districtCode", selectRolesByLevelReqBO.getmDistrict());
        map.put("storeId", selectRolesByLevelReqBO.getmShopId());
        List<Role> rolesList = roleMapper.selectRoleByRoleLevel(map);
        // The mapping keeps the query's row order, because Collectors.toList preserves stream
        // order.
        List<RoleBO> roleBOList = rolesList.stream().map(e->{
            RoleBO roleBO = new RoleBO();
            // Spring BeanUtils copies only properties whose names match and whose types are
            // assignable, from the Role source to the RoleBO target.
            BeanUtils.copyProperties(e, roleBO);
            logger.info("roleBO.getRoleId()=" + roleBO.getRoleId());
            logger.info("roleBO.getRoleLevel()=" + roleBO.getRoleLevel());
            logger.info("e.getAuthIdentity()=" + e.getAuthIdentity());
            // authIdentity is set explicitly after the bulk copy, so the RoleBO holds the Role's
            // value whatever the copy did for that property.
            roleBO.setAuthIdentity(e.getAuthIdentity());
            return roleBO;
        }).collect(Collectors.toList());
        // Code and description are set unconditionally, so a query that matched nothing still
        // reports success, with an empty list.
        selectRolesByLevelRspBO.setRespCode("0000");
        selectRolesByLevelRspBO.setRespDesc("成功");
        selectRolesByLevelRspBO.setRolesList(roleBOList);
        return selectRolesByLevelRspBO;
    }

}
