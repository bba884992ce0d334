/*
 * Serializable @Data bean for an organisation node: orgId, title, parentId, an Integer deep and a
 * String field2.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrganisationNewPO implements Serializable {

    private static final long serialVersionUID = -1719494088131168996L;

    private Long orgId;
    private String title;
    private Long parentId;
    private Integer deep;
    private String field2;
}
