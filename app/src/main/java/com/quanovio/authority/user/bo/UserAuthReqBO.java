/*
 * Request extending ReqInfo with a user id, stored under the name prarmUserId, an organisation
 * path and a managed-organisation tree path.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserAuthReqBO extends ReqInfo {

    private static final long serialVersionUID = 657533232773034289L;

    private Long prarmUserId;
    private String orgPath;
    private String manaOrgTreePath;
}
