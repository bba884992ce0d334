/*
 * Wraps userInfoList, a list of SelectUserInfoWebBO records, with Lombok-generated accessors.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectByUserIdsWebRspBO implements Serializable {

    private static final long serialVersionUID = -7308351940800199573L;

    private List<SelectUserInfoWebBO> userInfoList;
}
