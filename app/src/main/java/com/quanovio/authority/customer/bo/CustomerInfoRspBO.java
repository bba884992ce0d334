/*
 * Customer details returned to callers, extending RspBaseBO. Lombok equality covers the base
 * fields too.
 */
package com.quanovio.authority.customer.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerInfoRspBO extends RspBaseBO {

    private static final long serialVersionUID = -3692030070762553287L;

    private Long customerId;
    private String customerName;
    private String customerType;
    private String customerLevel;
    private Long areaId;
    private String areaName;
    private List<String> selectArea;
    private Long belongOrgId;
    /**
     * Strings here, while CustomerInfoReqBO sends belongOrgIdList as Long values, so copying
     * between the two needs an explicit conversion.
     */
    private List<String> belongOrgIdList;
    private Long salesmanId;
    private String salesmanName;
}
