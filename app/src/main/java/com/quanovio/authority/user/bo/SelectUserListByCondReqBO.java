/*
 * Holds a tenantId, orgTreePath, loginName and nameWeb string; Lombok supplies accessors and
 * equality.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserListByCondReqBO implements Serializable {

    private static final long serialVersionUID = -692607516606024976L;

    private Long tenantId;
    private String orgTreePath;
    private String loginName;
    private String nameWeb;
}
