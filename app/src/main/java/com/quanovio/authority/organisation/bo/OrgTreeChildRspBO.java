/*
 * Recursive tree node. The children field holds nodes of the same type, so a whole subtree nests
 * inside one object, and isParent is kept as an Integer.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OrgTreeChildRspBO implements Serializable {

    private static final long serialVersionUID = 8327527730570732638L;

    private Long orgId;
    private String orgName;
    private String orgType;
    private String orgTreePath;
    private Long parentOrgId;
    private String storeId;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private Integer isParent;
    /**
     * May be null as well as empty. Lombok's generated equals and hashCode walk the whole nested
     * subtree through this list.
     */
    private List<OrgTreeChildRspBO> children;
}
