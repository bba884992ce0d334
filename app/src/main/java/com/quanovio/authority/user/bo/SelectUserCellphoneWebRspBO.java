/*
 * Returns a boxed Boolean result, so a caller sees null when it has not been set.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserCellphoneWebRspBO implements Serializable {

    private static final long serialVersionUID = -8438801622418779417L;

    private Boolean result;
}
