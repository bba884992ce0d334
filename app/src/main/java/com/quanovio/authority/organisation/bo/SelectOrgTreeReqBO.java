/*
 * Organisation tree query built on the paging and user fields of ReqPageUserBO. It filters by
 * tenant, org, parent, tree path, region codes, store type, store id and title, and also carries
 * several String flags.
 */
package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.toolkit.bo.ReqPageUserBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectOrgTreeReqBO extends ReqPageUserBO {

    private static final long serialVersionUID = -4026101859661410506L;

    private String queryType;
    private Long tenantId;
    private Long orgId;
    private Long parentOrgId;
    private String userLevel;
    private String enableQueryProvinceFlag;
    private List<String> mRole;
    private String isCutoverFlag;
    private String attrCode;
    private String isSelf;
    private String orgTreePath;
    private String storeType;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String storeId;
    private String title;
    /**
     * Primitive boolean, so it is false unless set explicitly.
     */
    private boolean needPage;
    private String allStatus;
    private String isFilteStoreId;

    /**
     * Written by hand so Lombok skips getMRole and setMRole. The list is returned and stored
     * exactly as given, without a copy.
     */
    public List<String> getmRole() {
        return mRole;
    }

    public void setmRole(List<String> mRole) {
        this.mRole = mRole;
    }
}
