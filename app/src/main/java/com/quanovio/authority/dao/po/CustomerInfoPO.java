/*
 * Serializable Lombok @Data bean for a customer: type and level, salesman and area ids, region
 * codes with names, owning organisation, String flags and audit stamps.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class CustomerInfoPO implements Serializable {

    private static final long serialVersionUID = 7716203458861297510L;

    private Long customerId;
    private String customerName;
    private String customerType;
    private String customerLevel;
    private Long salesmanId;
    private Long areaId;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private Long belongOrgId;
    private String belongOrgName;
    private String storeId;
    private String enabledFlag;
    private String validFlag;
    private Date createDate;
    private Long createUserId;
    private Date updateDate;
    private Long updateUserId;
}
