/*
 * Paged query for users in a department by deptId, account, name and phone, with paging inherited
 * from CommonPageReqBO.
 */
package com.quanovio.authority.organization.bo;

import com.quanovio.authority.common.bo.CommonPageReqBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DictOrganizationQryUserReqBO extends CommonPageReqBO {

    private static final long serialVersionUID = -3145251574766152806L;

    private String deptId;
    private String account;
    private String name;
    private String phone;
}
