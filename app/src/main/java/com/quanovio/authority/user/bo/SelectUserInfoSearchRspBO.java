/*
 * Search result row with a Long userId and the string ids userIdStr and orgIdStr, plus contact,
 * status and source fields. It also holds org and tenant names with their statuses, typeName, a
 * roleIdList and onWorkFlag.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class SelectUserInfoSearchRspBO implements Serializable {

    private static final long serialVersionUID = 7729883412270542229L;

    private Long userId;
    private String userIdStr;
    private String name;
    private String loginName;
    private String cellPhone;
    private String email;
    private String type;
    private Integer status;
    private String registerType;
    private Integer source;
    private Date createTime;
    private String orgIdStr;
    private String title;
    private String orgTreePath;
    private Integer orgStatus;
    private String tenantName;
    private Integer tenantStatus;
    private String typeName;
    private List<String> roleIdList;
    private Integer onWorkFlag;
}
