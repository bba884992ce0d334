/*
 * Salesman row with the fields of SalesmanReqBO, minus salesmanId and the user context: dates as
 * text, basicWage as a BigDecimal, and salesObjs and ackAgain as strings.
 */
package com.quanovio.authority.salesman.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class SalesmanImportResultBO implements Serializable {

    private static final long serialVersionUID = 2964107538417256803L;

    private String salesmanName;
    private String busiPost;
    private String personnelType;
    private String idNumber;
    private String phoneNumber;
    private String sexNo;
    private String birth;
    private String homeAddr;
    private String entryTime;
    private String departureDate;
    private BigDecimal basicWage;
    private Long brandId;
    private String remark;
    /**
     * Unlike in SalesmanImportCommBO, salesObjs here is a single String and not a list.
     */
    private String salesObjs;
    private String ackAgain;
}
