/*
 * One tenant row for the search page: id, name and remark, without status or root organisation.
 */
package com.quanovio.authority.tenant.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TenantSearchPageRspBO implements Serializable {

    private static final long serialVersionUID = -4712257907030818362L;

    private Long tenantId;
    private String tenantName;
    private String remark;
}
