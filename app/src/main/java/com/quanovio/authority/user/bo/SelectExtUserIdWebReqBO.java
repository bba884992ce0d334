/*
 * Has the same two fields as SelectExtSysUserWebReqBO: a userId and an extSystemType.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectExtUserIdWebReqBO implements Serializable {

    private static final long serialVersionUID = -6983885102923041804L;

    private Long userId;
    private String extSystemType;
}
