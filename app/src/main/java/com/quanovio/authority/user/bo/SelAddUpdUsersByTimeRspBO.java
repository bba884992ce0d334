/*
 * Wraps userInfoWebBOS, a list of SelectUserInfoWebBO records that is null until set.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelAddUpdUsersByTimeRspBO implements Serializable {

    private static final long serialVersionUID = -8289725438213462617L;

    private List<SelectUserInfoWebBO> userInfoWebBOS;
}
