/*
 * One element of SyncOrgInfoBody.dataList describing an organisation with its parent id and code,
 * level, order, show flag, update type and a Long update time.
 */
package com.quanovio.authority.syncInfo.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SyncOrgInfo implements Serializable {

    private static final long serialVersionUID = -1256094666182180338L;

    private Long syncId;
    private Long orgId;
    private String orgCode;
    private String orgName;
    private String orgLevel;
    private Integer orgOrder;
    private Long parentId;
    private String parentCode;
    private String updateType;
    private Integer showFlag;
    private Long updateTime;
}
