/*
 * Holds the same fields as SelectUserInfoRspBO plus orgName. Hand-written mOrgId accessors take
 * the place of the ones Lombok would generate.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SelectUserInfoWebRspBO implements Serializable {

    private static final long serialVersionUID = -1346661989359068718L;

    private Long userId;
    private String loginName;
    private String name;
    private String cellPhone;
    private String email;
    private String type;
    private Long tenantId;
    private String tenantName;
    private Long orgId;
    private String orgName;
    private Long mOrgId;
    private String title;
    private String orgPath;
    private String regionCode;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String userLevel;
    private String field2;
    private List<HasAndNotGrantRoleBO> userRoles;
    private String host;
    private Date loginTime;

    /**
     * Lombok matches this name to its own getMOrgId case-insensitively, so it generates neither
     * getter nor setter for mOrgId. The lowercase m keeps the bean property named mOrgId rather
     * than MOrgId.
     */
    public Long getmOrgId() {
        return mOrgId;
    }

    public void setmOrgId(Long mOrgId) {
        this.mOrgId = mOrgId;
    }
}
