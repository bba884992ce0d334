/*
 * Adds a provinceCode filter to the user context in UserInfoBaseBO; equality covers the inherited
 * fields as well.
 */
package com.quanovio.authority.salesman.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectSalesmanBrandReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 8170263945518347206L;

    private String provinceCode;
}
