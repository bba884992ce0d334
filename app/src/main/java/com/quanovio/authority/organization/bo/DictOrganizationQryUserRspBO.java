/*
 * One user row in a department query result, numbered by rowNumber, with account, name,
 * department, phone and role as Strings.
 */
package com.quanovio.authority.organization.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictOrganizationQryUserRspBO implements Serializable {

    private static final long serialVersionUID = 6227994336301220349L;

    private Integer rowNumber;
    private String account;
    private String name;
    private String department;
    private String phone;
    private String role;
}
