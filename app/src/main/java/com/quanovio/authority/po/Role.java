/*
 * Serializable role record: id, name, auth identity, integer type, level string, org tree path,
 * tenant, status, data scope, remark, province name and a string enableQueryProvinceFlag, plus
 * creator and create and update times.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class Role implements Serializable {

    private static final long serialVersionUID = -7599701803658429924L;

    private Long roleId;
    private String roleName;
    private String authIdentity;
    private Integer roleType;
    private String roleLevel;
    private String orgTreePath;
    private Long tenantId;
    private Integer status;
    private String dataScope;
    private String remark;
    private String provinceName;
    private String enableQueryProvinceFlag;
    private Long createUserId;
    private Date createTime;
    private Date updateTime;
}
