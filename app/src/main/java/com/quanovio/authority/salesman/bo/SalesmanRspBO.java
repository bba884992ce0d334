/*
 * Salesman view in which coded values such as enabledFlag, sexNo and personnelType are paired with
 * a ...Str or ...Name text field, and infoSalesmanObjectBOList nests the detail records.
 */
package com.quanovio.authority.salesman.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SalesmanRspBO implements Serializable {

    private static final long serialVersionUID = 4558043255348950059L;

    private String salesmanId;
    private String salesmanCode;
    private String salesmanName;
    private String enabledFlag;
    private String enabledFlagStr;
    private String storeId;
    /**
     * belongOrgId is a Long here, while InfoSalesmanObjectBO keeps it as a String; belongOrgName
     * and belongOrgIdStr sit beside it.
     */
    private Long belongOrgId;
    private String belongOrgName;
    private String belongOrgIdStr;
    private String applyShopStr;
    private String sexNo;
    private String sexNoStr;
    private String idNumber;
    private String phoneNumber;
    private String busiPost;
    private String busiPostName;
    private String personnelType;
    private String personnelTypeStr;
    private String provinceName;
    private String cityName;
    private String brandName;
    private String isUpdate;
    private List<InfoSalesmanObjectBO> infoSalesmanObjectBOList;
}
