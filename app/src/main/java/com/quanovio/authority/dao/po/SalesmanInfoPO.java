/*
 * Persistence record for one salesman row: identity and contact details, entry and departure
 * dates, basic wage, the owning organization with its region codes, store id and tree path, enable
 * and valid flags, and the creating and updating users with their times.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class SalesmanInfoPO implements Serializable {

    private static final long serialVersionUID = 5127390468215734961L;

    private Long salesmanId;
    private String salesmanName;
    private String busiPost;
    private String personnelType;
    private String idNumber;
    private String phoneNumber;
    private String sexNo;
    private Date birth;
    private String homeAddr;
    private Date entryTime;
    private Date departureDate;
    /**
     * BigDecimal keeps the wage as an exact decimal rather than a floating-point approximation.
     */
    private BigDecimal basicWage;
    private Long brandId;
    private String remark;
    private Long belongOrgId;
    private String belongOrgType;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String storeId;
    private String orgTreePath;
    private String enabledFlag;
    private String validFlag;
    private Long createUserId;
    private Date createDate;
    private Long updateUserId;
    private Date updateDate;
}
