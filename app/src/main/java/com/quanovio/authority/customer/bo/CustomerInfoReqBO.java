/*
 * Customer request fields (id, name, type, level, salesman, and province, city and district codes)
 * plus a selectArea list and owning org ids, added to the inherited user fields.
 */
package com.quanovio.authority.customer.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerInfoReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -9162022941638856009L;

    private Long customerId;
    private String customerName;
    private String customerType;
    private String customerLevel;
    private Long salesmanId;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private List<String> selectArea;
    /**
     * Here the org ids are Long values, while CustomerInfoRspBO carries a field of the same name
     * as a list of strings.
     */
    private List<Long> belongOrgIdList;
}
