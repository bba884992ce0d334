/*
 * Holds, for one organisation, its ID tree and name tree as strings together with the list of its
 * parent organisations.
 */
package com.quanovio.authority.organisation.bo;

import java.util.List;

import lombok.Data;

@Data
public class OrgTreeNameDetailBO {

    /**
     * 机构ID树
     */
    private String parentIdTree;

    /**
     * 机构名称树
     */
    private String parentNameTree;

    /**
     * 上级机构列表
     */
    private List<OrganisationBO> parentS;
}
