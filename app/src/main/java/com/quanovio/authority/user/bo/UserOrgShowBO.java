/*
 * Adds an auth id, user id and organisation id to UserInfoBaseBO; equals and hashCode also compare
 * the base class's fields.
 */
package com.quanovio.authority.user.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserOrgShowBO extends com.tydic.newretail.bo.UserInfoBaseBO {

    private static final long serialVersionUID = -1361338350264818368L;

    private Long authId;
    private Long userId;
    private Long orgId;
}
