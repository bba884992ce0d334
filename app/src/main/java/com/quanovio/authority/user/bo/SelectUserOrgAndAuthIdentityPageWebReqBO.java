/*
 * Extends ReqPage with a single orgIdWeb value; equals and hashCode also compare the inherited
 * paging state.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserOrgAndAuthIdentityPageWebReqBO extends ReqPage {

    private static final long serialVersionUID = 1245781994443384013L;

    private Long orgIdWeb;
}
