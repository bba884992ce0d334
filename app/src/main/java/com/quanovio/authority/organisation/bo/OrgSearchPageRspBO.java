/*
 * One row of a paged organisation search result: the organisation's own fields plus display names
 * for its type, tenant and region, and the tenant's status as an Integer.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgSearchPageRspBO implements Serializable {

    private static final long serialVersionUID = 2237380717481550492L;

    private Long organisationId;
    private String title;
    private String autoCode;
    private String type;
    private Integer status;
    private Integer isvirtual;
    private Long parentId;
    private String orgTreePath;
    private String typeName;
    private String tenantName;
    private Integer tenantStatus;
    private String regionName;
}
