/*
 * Wraps selectUserInfoWebBOS, a list of SelectUserInfoWebBO rows that is null until set.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectManageUserListWebRspBO implements Serializable {

    private static final long serialVersionUID = 1872082665712176084L;

    private List<SelectUserInfoWebBO> selectUserInfoWebBOS;
}
