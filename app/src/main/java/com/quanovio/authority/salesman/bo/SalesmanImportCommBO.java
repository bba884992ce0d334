/*
 * Salesman import row: rowNum and desc sit beside the salesman fields of SalesmanReqBO, with dates
 * kept as text and basicWage as a BigDecimal.
 */
package com.quanovio.authority.salesman.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class SalesmanImportCommBO implements Serializable {

    private static final long serialVersionUID = -8194649073450853619L;

    private String rowNum;
    private String desc;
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
     * This is a wildcard list, so it accepts a list of any element type, and its elements read
     * back only as Object.
     */
    private List<?> salesObjs;
}
