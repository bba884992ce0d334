/*
 * User record with string ids, an updateTime, names, password, email, mobile, userType,
 * smsSetting, hrPhoto and showFlag. It also holds an entryTime, an orglist of OrgBean, a Long
 * syncId and userState.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.authority.syncInfo.bo.OrgBean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SyncUserBO implements Serializable {

    private static final long serialVersionUID = 9102582822793134911L;

    /**
     * This userId is a String, unlike the Long userId used by the other user types in this
     * package.
     */
    private String userId;
    private Date updateTime;
    private String name;
    private String loginName;
    /**
     * The Lombok-generated toString includes this password along with every other field.
     */
    private String password;
    private String email;
    private String mobile;
    private String userType;
    private String smsSetting;
    private String hrPhoto;
    private Integer showFlag;
    private Date entryTime;
    private List<OrgBean> orglist;
    private Long syncId;
    private String userState;
}
