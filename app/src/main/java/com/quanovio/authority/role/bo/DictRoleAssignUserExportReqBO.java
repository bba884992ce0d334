/*
 * Input to both DictRoleService.assignUsers and cancelAssignUsers, pairing one role id with a list
 * of string ids.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DictRoleAssignUserExportReqBO implements Serializable {

    private static final long serialVersionUID = 5412876630928147793L;

    private String roleId;
    private List<String> ids;
}
