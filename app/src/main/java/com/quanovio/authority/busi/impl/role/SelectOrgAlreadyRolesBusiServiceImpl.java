/*
 * Builds the list of roles already granted to an organization identified by its tree path. Roles
 * held directly are merged with roles from the extended query, and both mapper calls receive the
 * same orgTreePath. Direct roles come first in query order, followed by extended roles whose role
 * id matches no direct role.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SelectOrgAlreadyRolesReqBO;
import com.quanovio.authority.role.bo.SelectOrgAlreadyRolesRspBO;
import com.quanovio.authority.role.service.SelectOrgAlreadyRolesBusiService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectOrgAlreadyRolesBusiService")
public class SelectOrgAlreadyRolesBusiServiceImpl implements SelectOrgAlreadyRolesBusiService {
    private static final Logger log = LoggerFactory.getLogger(SelectOrgAlreadyRolesBusiServiceImpl.class);

    @Autowired
    AuthDistributeMapper authDistributeMapper;



    @Override
    @PostMapping("selectOrgAlreadyRoles")
    public SelectOrgAlreadyRolesRspBO selectOrgAlreadyRoles(@RequestBody SelectOrgAlreadyRolesReqBO selectOrgAlreadyRolesReqBO)
    {
        // Roles attached to the organization itself. These are kept unconditionally and win over
        // any extended role with the same id.
        List<HasAndNotGrantRoleBO> orgSingleRoles = authDistributeMapper.selectOrgSingleRoles(selectOrgAlreadyRolesReqBO.getOrgTreePath());

        // Extended roles for the same path. These may overlap with the direct ones and are
        // filtered below.
        List<HasAndNotGrantRoleBO> orgExtendRoles = authDistributeMapper.selectOrgExtendRoles(selectOrgAlreadyRolesReqBO.getOrgTreePath());

        SelectOrgAlreadyRolesRspBO orgAlreadyRolesRspBO = new SelectOrgAlreadyRolesRspBO();

        List<HasAndNotGrantRoleBO> hasGrantRoles = new ArrayList<>();

        // Direct roles are copied in first, so they keep their query order at the head of the
        // result.
        hasGrantRoles.addAll(orgSingleRoles);

        // 去掉与本机构角色重复的继承角色
        for (HasAndNotGrantRoleBO extendRoleBO: orgExtendRoles) {
            // Each extended role is checked against every direct role, so the work grows with the
            // product of the two list sizes. Example: direct {1, 2} and extended {2, 3} give [1,
            // 2, 3], with role 2 taken from the direct list. Repeats within the extended list
            // itself are not removed.
            boolean newFlag = true;
            for (HasAndNotGrantRoleBO singleRoleBO: orgSingleRoles) {
                // Matches on role id alone, with equals called on the direct role's id, which
                // therefore must be non-null. Other fields of the two entries are not compared.
                if(singleRoleBO.getRoleId().equals(extendRoleBO.getRoleId())) {
                    newFlag = false;
                    break;
                }
            }
            if (newFlag) {
                hasGrantRoles.add(extendRoleBO);
            }
        }

        orgAlreadyRolesRspBO.setHasGrantRoles(hasGrantRoles);

        // 返回结果
        return orgAlreadyRolesRspBO;
    }
}
