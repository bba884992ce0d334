/*
 * Paged query for the users of a role, carrying role id and code plus account, name and phone
 * filters.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictRoleQueryUserReqBO implements Serializable {

    private static final long serialVersionUID = -5969193799798120665L;

    /**
     * Paging starts at page 1 with 10 rows unless the caller sets other values.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private String roleId;
    private String roleCode;
    private String userAccount;
    private String userName;
    private String userPhone;
}
