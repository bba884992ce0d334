/*
 * Salesman detail with identity, contact, post, brand, organization, region and store fields;
 * SalesmanRspBO nests a list of these.
 */
package com.quanovio.authority.salesman.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import lombok.Data;

@Data
public class InfoSalesmanObjectBO implements Serializable {

    private static final long serialVersionUID = 3507732264451647383L;

    private Long salesmanId;
    /**
     * This is a Set, so repeated ids collapse into one entry; it is kept apart from the single
     * salesmanId.
     */
    private Set<Long> salesmanIds;
    private String salesmanCode;
    private String salesmanName;
    private String phoneNumber;
    private String idNumber;
    private String sexNo;
    private String enabledFlag;
    private String busiPost;
    private String personnelType;
    private String brandName;
    private String belongOrgId;
    private String belongOrgType;
    private String relRegionName;
    private String orgTreePath;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String storeCode;
    private String storeCodeStr;
    private String storeCodeList;
    private String belongProvinceName;
    private String belongCityName;
    /**
     * Despite their suffix, provicneCodeMap, cityCodeMap and belongOrgIdMap are plain Strings, not
     * java.util.Map instances.
     */
    private String provicneCodeMap;
    private String cityCodeMap;
    private String belongOrgIdMap;
    private String isValid;
    private Date createTime;
}
