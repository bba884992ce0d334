/*
 * Input to AddSalesmanService.parseOrgExcel: the file name plus the caller's UserInfoBaseBO, which
 * is held as a field rather than inherited.
 */
package com.quanovio.authority.salesman.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import java.io.Serializable;

import lombok.Data;

@Data
public class SalesmanImportCommReqBO implements Serializable {

    private static final long serialVersionUID = 7719350284163502937L;

    private String fileName;
    private UserInfoBaseBO userInfoBaseBO;
}
