/*
 * Compact user row of userId, loginName, name, cellPhone, an Integer status and orgId. It serves
 * as the element type of several list fields in this package.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserInfoWebBO implements Serializable {

    private static final long serialVersionUID = 2936223260250240171L;

    private Long userId;
    private String loginName;
    private String name;
    private String cellPhone;
    private Integer status;
    private Long orgId;
}
