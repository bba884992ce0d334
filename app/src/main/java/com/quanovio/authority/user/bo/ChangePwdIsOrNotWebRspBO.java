/*
 * Holds the same two fields as ChangePwdIsOrNotRspBO: a Boolean change flag and relason.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChangePwdIsOrNotWebRspBO implements Serializable {

    private static final long serialVersionUID = 3013323058308313736L;

    private Boolean change;
    private String relason;
}
