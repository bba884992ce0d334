/*
 * Query holder for child organisations: a top organisation id, tree path, parent id, name and
 * type, region codes with names, and two id lists each stored as a single String.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgTreeChildBO implements Serializable {

    private static final long serialVersionUID = -1110809977398523097L;

    private Long superOrgId;
    private String orgTreePath;
    private Long parentId;
    private String orgName;
    private String orgType;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    /**
     * These id lists are plain Strings rather than Lists, so the format they use is set by the
     * code that builds them.
     */
    private String parentOrgIdList;
    private String orgIdList;
}
