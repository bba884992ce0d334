/*
 * Full role record: id, name, authIdentity, type, organization tree path, tenant id and name,
 * status, remark and creation time, with Lombok-generated accessors.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class RoleInfoBO implements Serializable {

    private static final long serialVersionUID = 4885182324862434016L;

    private Long roleId;
    private String roleName;
    private String authIdentity;
    private Integer roleType;
    private String orgTreePath;
    private Long tenantId;
    private String tenantName;
    private Integer status;
    private String remark;
    private Date createTime;
}
