/*
 * Serializable tag record with name, code and type strings, integer status, owning org and tenant
 * ids, and create and update audit fields; CreateRoleTagReqBO carries only the name, code and
 * type.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class RoleTagPO implements Serializable {

    private static final long serialVersionUID = 8456444364241463885L;

    private Long tagId;
    private String tagName;
    private String tagCode;
    private String tagType;
    private Integer status;
    private Long orgId;
    private Long tenantId;
    private Long createUserId;
    private Date createTime;
    private Long updateUserId;
    private Date updateTime;
}
