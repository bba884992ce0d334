/*
 * Role input for DictRoleService.insert and update; ids are strings, and menuIds and deptIds hold
 * lists of menu and department ids.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DictRoleReqBO implements Serializable {

    private static final long serialVersionUID = 3169524087713562281L;

    private String id;
    private String name;
    private String code;
    private Integer sort;
    private Integer status;
    private String dataScope;
    private String remark;
    private List<String> menuIds;
    private List<String> deptIds;
}
