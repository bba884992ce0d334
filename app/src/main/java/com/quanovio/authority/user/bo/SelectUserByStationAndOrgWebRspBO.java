/*
 * Extends RspBaseBO with a userList of SelectUserInfoWebRspBO entries; equals and hashCode include
 * the inherited response state.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserByStationAndOrgWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -8606986518227412831L;

    private List<SelectUserInfoWebRspBO> userList;
}
