/*
 * Request extending UserInfoBaseBO that carries only paging fields of its own.
 */
package com.quanovio.authority.cashier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectPaytypeForStoreReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 4590918294016240935L;

    /**
     * These are primitive ints, so they can never be null. When the caller omits them they stay at
     * page 1 with 10 rows per page.
     */
    private int pageNo = 1;
    private int pageSize = 10;
}
