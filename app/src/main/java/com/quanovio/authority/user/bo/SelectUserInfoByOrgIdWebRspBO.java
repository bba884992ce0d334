/*
 * Wraps userList, a list of SelectUserInfoWebBO rows, with Lombok accessors.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectUserInfoByOrgIdWebRspBO implements Serializable {

    private static final long serialVersionUID = -1922585342192892046L;

    private List<SelectUserInfoWebBO> userList;
}
