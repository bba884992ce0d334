/*
 * Serializable full user record: login name and password data (password, salt, initial password),
 * contact and messaging ids, type and status fields, two organisation ids orgId and mOrgId,
 * tenant, five free extension fields, HR data, validity dates effDate and expDate, and audit
 * fields. Lombok generates the accessors except for mOrgId, whose hand-written pair uses the
 * getmOrgId form.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class UserPO implements Serializable {

    private static final long serialVersionUID = 1452886800054131902L;

    private Long userId;
    private String loginName;
    private String name;
    private String password;
    private String salt;
    private String initialPassword;
    private String cellPhone;
    private String email;
    private String type;
    private String registerType;
    private Integer source;
    private String detailSource;
    private Integer status;
    private String validFlag;
    private String userState;
    private Long orgId;
    private Long mOrgId;
    private Long tenantId;
    private String field1;
    private String field2;
    private String field3;
    private String field4;
    private String field5;
    private String remark;
    private String position;
    private String grade;
    private String employeeNo;
    private Integer onWorkFlag;
    private String groupAccount;
    private String workYear;
    private String alipayId;
    private String dingding;
    private String wechat;
    private Date birth;
    private Date entryTime;
    private Date departureDate;
    private Date effDate;
    private Date expDate;
    private Long createUserId;
    private Date createTime;
    private Long updateUserId;
    private Date updateTime;

    /**
     * Lombok compares method names case-insensitively, so this stops it from generating getMOrgId;
     * JavaBeans introspection reads getmOrgId as property mOrgId, so tools binding by property
     * name see that name.
     */
    public Long getmOrgId() {
        return mOrgId;
    }

    public void setmOrgId(Long mOrgId) {
        this.mOrgId = mOrgId;
    }
}
