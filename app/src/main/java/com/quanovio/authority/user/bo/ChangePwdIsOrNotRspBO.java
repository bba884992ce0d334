/*
 * Reply holding a Boolean change flag and a relason string, both of which may be null.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChangePwdIsOrNotRspBO implements Serializable {

    private static final long serialVersionUID = 5550002303837182850L;

    private Boolean change;
    private String relason;
}
