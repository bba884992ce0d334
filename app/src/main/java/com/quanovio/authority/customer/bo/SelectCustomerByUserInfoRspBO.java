/*
 * Wraps a list of CustomerInfoRspBO records under the field salesmanList. Each element carries its
 * own salesman id and name.
 */
package com.quanovio.authority.customer.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectCustomerByUserInfoRspBO extends RspBaseBO {

    private static final long serialVersionUID = 5870512690082457797L;

    private List<CustomerInfoRspBO> salesmanList;
}
