/*
 * One synced user record in SyncUserInfoBody.dataList, holding login and contact details, state
 * and flags, and orgList linking the user to OrgBean entries. Its entry time is a Date, while its
 * update time is a Long.
 */
package com.quanovio.authority.syncInfo.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SyncUserInfo implements Serializable {

    private static final long serialVersionUID = 7721149542911364695L;

    private Long syncId;
    private String name;
    private String loginName;
    private String password;
    private String email;
    private String mobile;
    private String userType;
    private String userNo;
    private String smsSetting;
    private String hrPhoto;
    private Integer showFlag;
    private String userState;
    private Date entryTime;
    private Long updateTime;
    private List<OrgBean> orgList;
}
