/*
 * Holds one organisation row for import: the row number, a description and a total count as
 * strings, then the organisation's identity, store, contact, bank, region, boss-prefixed and sales
 * settings. Most values are strings, even dates and coordinates. Status, saleCycleDays and
 * isvirtual are Integer, and salesArea is BigDecimal. The clone method copies the row into another
 * bean type.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.authority.utils.BeanCoperUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class OrgImportCommBO implements Serializable {

    private static final long serialVersionUID = 9181404862076339930L;

    private String rowNum;
    private String desc;
    private String totalNum;
    private Long orgId;
    private Long parentId;
    private Long tenantId;
    private String type;
    private String title;
    private String alias;
    private String storeType;
    private String channelId;
    private String corpStoreId;
    private String isSelf;
    private Integer status;
    private String closeDate;
    private String openDate;
    private String orgPhone;
    private String principalName;
    private String orgAddr;
    private String faxNo;
    private String bankName;
    private String bankAccount;
    private String remark;
    private Integer saleCycleDays;
    private String invoicingNo;
    private String isCallchargePool;
    private String countryCode;
    private String countryName;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String areaCode;
    private String districtDivide;
    private String managerName;
    private String totalStoreNo;
    private String scmSaleOrg;
    private String scmSaleOffice;
    private String scmCustomerNo;
    private String storeLongitude;
    private String storeLatitude;
    private String isPhysical;
    private String isAudit;
    private String bossCityCode;
    private String bossCityName;
    private String bossDistrictCode;
    private String bossDistrictName;
    private String bossShopCode;
    private String bossShopName;
    private String isSynScm;
    private String customerName;
    private String customerCode;
    private String batchSource;
    private String businessCircleType;
    private BigDecimal salesArea;
    private String storeArea;
    private String isNewretailStore;
    private Integer isvirtual;
    private String isRecBossSales;
    private String isRecBossStock;
    private String isSyncBossStock;
    private String salesRecEdit;

    /**
     * Builds a new instance of clazz through Class.newInstance, which needs an accessible
     * no-argument constructor, then passes this object and the new one to
     * BeanCoperUtils.copyProperties. It overloads rather than overrides Object.clone, which takes
     * no arguments, so the caller picks the target type, for example clone(OrgUser.class).
     */
    public <T> T clone(Class<T> clazz) {
        T target = null;
        try {
            target = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BeanCoperUtils.copyProperties(this, target);
        return target;
    }
}
