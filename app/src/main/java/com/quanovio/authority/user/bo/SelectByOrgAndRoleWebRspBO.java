/*
 * Wraps userList, a list of SelectUserInfoWebRspBO entries that is null until assigned, with
 * Lombok accessors.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectByOrgAndRoleWebRspBO implements Serializable {

    private static final long serialVersionUID = 8387348263633475296L;

    private List<SelectUserInfoWebRspBO> userList;
}
