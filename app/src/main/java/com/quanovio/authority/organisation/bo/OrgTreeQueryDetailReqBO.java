/*
 * Request body for the org tree detail query, adding a list of org tree paths to the caller's user
 * info.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.authority.user.bo.UserInfoBaseBO;

import java.util.List;

import lombok.Data;

/**
 * 入参
 *
 */
@Data
public class OrgTreeQueryDetailReqBO extends UserInfoBaseBO {

    /**
     * Keeps the serialization version fixed when fields are added.
     */
    private static final long serialVersionUID = 2040654177277067203L;

    /**
     * 包含查询的机构的（OrgTreeIdS）list
     */
    private List<String> orgTreePathS;
}
