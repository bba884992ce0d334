/*
 * Queries role-to-station links using the request itself as the filter and returns them as
 * AuthStationRolesBO rows. Request properties are copied by name onto an AuthStationRolesPO, the
 * mapper selects with it, and each result is copied by name into a new BO. The response always
 * carries a rows list, which is empty when nothing is found.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.AuthRoleStationMapper;
import com.quanovio.authority.po.AuthStationRolesPO;
import com.quanovio.authority.role.bo.SelectRoleStationServiceReqBO;
import com.quanovio.authority.role.bo.SelectRoleStationServiceRspBO;
import com.quanovio.authority.role.service.SelectRoleStationService;
import com.quanovio.authority.station.bo.AuthStationRolesBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectRoleStationService")
public class SelectRoleStationServiceImpl implements SelectRoleStationService {

    private static final Logger log = LoggerFactory.getLogger(SelectRoleStationServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(SelectRoleStationServiceImpl.class);


    @Autowired
    private AuthRoleStationMapper authRoleStationMapper;

    @Override
    @PostMapping("selectRoleStation")
    public SelectRoleStationServiceRspBO selectRoleStation(@RequestBody SelectRoleStationServiceReqBO reqBO) {

        SelectRoleStationServiceRspBO rspBO = new SelectRoleStationServiceRspBO();

        AuthStationRolesPO qryParam = new AuthStationRolesPO();
        // Only properties that share a name and a compatible type with AuthStationRolesPO reach
        // the query object, so any other request field has no effect on the filter.
        BeanUtils.copyProperties(reqBO, qryParam);

        List<AuthStationRolesPO> resultList = authRoleStationMapper.select(qryParam);
        logger.debug("角色岗位关系查询结果{}",resultList);
        List<AuthStationRolesBO> rows = new ArrayList<>();
        // A null result from the mapper is treated like an empty one, so setRows still receives a
        // non-null empty list.
        if (null != resultList) {
            AuthStationRolesBO authStationRolesBO = null;
            for (AuthStationRolesPO po : resultList) {
                // A new BO per row is required, because reusing one instance would add the same
                // object repeatedly and leave every row holding the last copied values.
                authStationRolesBO = new AuthStationRolesBO();
                BeanUtils.copyProperties(po, authStationRolesBO);
                rows.add(authStationRolesBO);
            }
        }
        rspBO.setRows(rows);
        logger.debug("角色岗位关系查询api出参：{}",rspBO);

        return rspBO;
    }
}
