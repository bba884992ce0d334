/*
 * Serializable user record with login data (password and salt strings), contact details, type,
 * source and status fields, organisation by both code and id, HR data such as employee number,
 * position, grade and entry time, and a sync id with an update time.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SysUserPO implements Serializable {

    private static final long serialVersionUID = 2740619358812204475L;

    private Long userId;
    private String name;
    private String loginName;
    private String password;
    private String salt;
    private String email;
    private String cellPhone;
    private Integer userType;
    private String syncUserType;
    private String type;
    private Integer source;
    private String detailSource;
    private Integer status;
    private String smsSetting;
    private String hrPhoto;
    private Integer showFlag;
    private Date entryTime;
    private String employeeNo;
    private String orgCode;
    private Long orgId;
    private String position;
    private String grade;
    private Long syncId;
    private String userState;
    private Date updateTime;
}
