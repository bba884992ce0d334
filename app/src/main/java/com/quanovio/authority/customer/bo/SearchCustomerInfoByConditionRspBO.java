/*
 * One row of a customer search result: id, name, area id and name, level and type. The RspBaseBO
 * fields are included in equality.
 */
package com.quanovio.authority.customer.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchCustomerInfoByConditionRspBO extends RspBaseBO {

    private static final long serialVersionUID = -1833588521189622534L;

    private Long customerId;
    private String customerName;
    private Long areaId;
    private String areaName;
    private String customerLevel;
    private String customerType;
}
