/*
 * Supplier search request whose pageNo and pageSize start at 1 and 10, plus an organisation tree
 * path and an organisation id filter.
 */
package com.quanovio.authority.supplier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectSearchBySupplierInfoReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -5008852474576497312L;

    private int pageNo = 1;
    private int pageSize = 10;
    private String orgTreePath;
    private Long orgIdReq;
}
