/*
 * Serializable tenant record: id, name, remark and the id of its root organisation.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class TenantPO implements Serializable {

    private static final long serialVersionUID = 4343435814187524605L;

    private Long tenantId;
    private String tenantName;
    private String remark;
    private Long orgRootId;
}
