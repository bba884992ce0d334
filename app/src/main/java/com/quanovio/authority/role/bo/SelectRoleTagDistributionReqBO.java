/*
 * Request for a role's tag distribution, carrying one role id as a string, a distribution type,
 * and a list of numeric role ids.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;
import lombok.Data;

import java.util.List;

@Data
public class SelectRoleTagDistributionReqBO extends ReqInfo {

    private static final long serialVersionUID = 3810145046733976155L;

    /**
     * 角色id
     */
    private String roleId;
    /**
     * 分配类型
     */
    private String distributionType;

    /**
     * 角色idList
     */
    private List<Long> roleIds;
}
