/*
 * Flat user row of id, loginName, name, cellPhone, email, registerType, an Integer status and a
 * createTime Date. Lombok @Data generates accessors and field-based equality.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SelectPublicUserInfoRspBO implements Serializable {

    private static final long serialVersionUID = 3694891758723939577L;

    private Long userId;
    private String loginName;
    private String name;
    private String cellPhone;
    private String email;
    private String registerType;
    private Integer status;
    private Date createTime;
}
