/*
 * Response that splits role tags into two lists, those distributed and those not; Lombok's @Data
 * generates the accessors.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class SelectRoleTagDistributionRspBO extends RspBaseBO {

    private static final long serialVersionUID = 6928004926314508614L;

    private List<RoleTagBO> hasDistributionTags;
    private List<RoleTagBO> hasNoDistributionTags;
}
