/*
 * One user record as read for import, with its source row number and a description, personal and
 * job data, permission flags, organisation and tenant, and region codes and names. Almost every
 * value is kept as text, including dates, day counts and the is-flags. Only status, basicWage and
 * the three ids are typed, so callers must parse and check the text fields themselves.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class UserImportCommBO implements Serializable {

    private static final long serialVersionUID = 2653696356284527770L;

    /**
     * Kept as text so that a message about this record can name the row it came from.
     */
    private String rowNum;
    private String desc;
    private String name;
    private String loginName;
    private String password;
    private String type;
    private String userType;
    private Integer status;
    private String idNumber;
    private String sexNo;
    private String birth;
    private String homeAddr;
    private String busiPosition;
    private String post;
    private String education;
    private String remark;
    private String cabinetName;
    private String defaultSupplier;
    private String salesmanId;
    private String qryDays;
    /**
     * Held as BigDecimal, so the wage keeps its decimal places without binary rounding.
     */
    private BigDecimal basicWage;
    private String entryTime;
    private String departureDate;
    private String workingDays;
    private String isStorePerson;
    private String isSalePost;
    private String isViewCost;
    private String isReturnsNocontrol;
    private String isDisplaySupply;
    private String isModifyForm;
    private String isDisplayPrice;
    private String isDayendNocontrol;
    private Long orgId;
    private Long mOrgId;
    private Long tenantId;
    private String userLevel;
    private String countryCode;
    private String countryName;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String areaCode;

    /**
     * These are hand-written so the accessors are named getmOrgId/setmOrgId with a lower-case m;
     * Lombok then generates no other accessor for this field.
     */
    public Long getmOrgId() {
        return mOrgId;
    }

    public void setmOrgId(Long mOrgId) {
        this.mOrgId = mOrgId;
    }
}
