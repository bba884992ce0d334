/*
 * Batch input of numeric userIds; SelectUserAlreadyRolesListRspBO carries HasRoleUserListBO rows,
 * each holding a userId.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectUserAlreadyRolesListReqBO implements Serializable {

    private static final long serialVersionUID = 5530827732650672505L;

    private List<Long> userIds;
}
