/*
 * Flat user row of userId, loginName, name, cellPhone and an Integer status, with Lombok accessors
 * and equality.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectByNameOrLogNameWebRspBO implements Serializable {

    private static final long serialVersionUID = -2000237854684959939L;

    private Long userId;
    private String loginName;
    private String name;
    private String cellPhone;
    private Integer status;
}
