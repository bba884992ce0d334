/*
 * Serializable @Data bean relating a salesman to region, organisation and store codes, with
 * orgTreePath, isValid and createTime.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class InfoSalesmanObjectPO implements Serializable {

    private static final long serialVersionUID = 878613296853844122L;

    private Long seqId;
    private Long salesmanId;
    /**
     * salesmanIds and orgTreeParentPath can hold several values beside the single salesmanId and
     * orgTreePath; both stay null until set.
     */
    private Set<Long> salesmanIds;
    private String relRegionName;
    private String belongOrgId;
    private String belongOrgType;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String storeCode;
    private String orgTreePath;
    private List<String> orgTreeParentPath;
    private String isValid;
    private Date createTime;
}
