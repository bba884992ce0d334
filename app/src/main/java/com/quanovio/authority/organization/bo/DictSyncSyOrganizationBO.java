/*
 * One organisation record in the list passed to syncAllOrganizationFromSy. It carries name and
 * code, depth and level, parent id and code, tree path, order, and updateTime and syncId as Longs.
 */
package com.quanovio.authority.organization.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictSyncSyOrganizationBO implements Serializable {

    private static final long serialVersionUID = 6553820013035077872L;

    private Long orgId;
    private String orgName;
    private String orgCode;
    private Integer deep;
    private String orgLevel;
    private Long parentId;
    private String parentCode;
    private String updateType;
    private Integer showFlag;
    private String orgTreePath;
    private Integer orgOrder;
    private Long updateTime;
    private Long syncId;
}
