/*
 * Extends ReqInfo with a user id in two forms, the string userIdStr and the Long userIdWeb, plus
 * json and manaOrgTreePath; equality includes the superclass state.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaveUserRolesAuthReqBO extends ReqInfo {

    private static final long serialVersionUID = -4048153913749304065L;

    private String userIdStr;
    private Long userIdWeb;
    private String json;
    private String manaOrgTreePath;
}
