/*
 * Serializable resource tenant record holding both an orgIdWeb and an orgId, an integer status,
 * and creation and update audit fields; ResourceTenantRspBO adds statusStr to the same set.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ResourceTenantPO implements Serializable {

    private static final long serialVersionUID = 7913117903395272314L;

    private Long resTenantId;
    private String resTenantName;
    private Long orgIdWeb;
    private Long orgId;
    private Integer status;
    private Long createUserId;
    private Date createTime;
    private Long updateUserId;
    private Date updateTime;
}
