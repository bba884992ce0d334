/*
 * Extends RspBaseBO with a user's id, loginName, name, cellPhone, orgId, type, registerType and
 * userLevel. Because callSuper = true, equality also includes the inherited response fields.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectByLoginNameWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -8707080817555995624L;

    private Long userId;
    private String loginName;
    private String name;
    private String cellPhone;
    private Long orgId;
    private String type;
    private String registerType;
    private String userLevel;
}
