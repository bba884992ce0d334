/*
 * Role row returned by DictRoleService.list and allRoles: the fields of DictRoleReqBO plus
 * createdTime, including the menu and department id lists.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class DictRoleRspBO implements Serializable {

    private static final long serialVersionUID = -2659154802781620005L;

    private String id;
    private String name;
    private String code;
    private Integer sort;
    private Integer status;
    private String dataScope;
    private String remark;
    private Date createdTime;
    private List<String> menuIds;
    private List<String> deptIds;
}
