/*
 * Adds one appCode to ReqInfo; equality includes the inherited fields because callSuper is true.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaveUserDefaultAppReqBO extends ReqInfo {

    private static final long serialVersionUID = -2199596294755681734L;

    private String appCode;
}
