/*
 * Input to AddSalesmanService.addSalesman: the caller's UserInfoBaseBO context plus salesman
 * identity, post, personnel type, contact details, dates, wage, brand and sales objects.
 */
package com.quanovio.authority.salesman.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SalesmanReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -1593826407715249368L;

    private Long salesmanId;
    private String salesmanName;
    private String busiPost;
    private String personnelType;
    private String idNumber;
    private String phoneNumber;
    private String sexNo;
    /**
     * birth, entryTime and departureDate are plain Strings, so they hold whatever format the
     * caller sends.
     */
    private String birth;
    private String homeAddr;
    private String entryTime;
    private String departureDate;
    private BigDecimal basicWage;
    private Long brandId;
    private String remark;
    private String salesObjs;
    private String ackAgain;
}
