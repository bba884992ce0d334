/*
 * Serializable @Data bean tying an organisation, by orgId, orgTreePath and title, to storehouse
 * and company ids, defWrehuse and aterSleWrehuse codes with names, and three scm fields.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgStorehousePO implements Serializable {

    private static final long serialVersionUID = -1278128578875364775L;

    private Long id;
    private Long orgId;
    private String orgTreePath;
    private String title;
    private String storehouseId;
    private String companyName;
    private String storehouseCompanyId;
    private String defWrehuse;
    private String defWrehuseName;
    private String aterSleWrehuse;
    private String aterSleWrehuseName;
    private String scmSaleOrg;
    private String scmSaleOffice;
    private String scmCustomerNo;
}
