/*
 * Links a userId to an extUserId under an extSystemType. It also carries two Integer fields, state
 * and defaultStatus, whose values this type does not constrain.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectExtSysUserWebRspBO implements Serializable {

    private static final long serialVersionUID = 7459671235719589202L;

    private Long userId;
    private String extUserId;
    private String extSystemType;
    private Integer state;
    private Integer defaultStatus;
}
