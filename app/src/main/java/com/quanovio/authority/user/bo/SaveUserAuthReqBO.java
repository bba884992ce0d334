/*
 * Extends ReqInfo with roleId, a raw json string, orgTreePath and authIdentity. Because callSuper
 * = true, equals and hashCode also compare the inherited ReqInfo state.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaveUserAuthReqBO extends ReqInfo {

    private static final long serialVersionUID = 5736361530017530676L;

    private Long roleId;
    private String json;
    private String orgTreePath;
    private String authIdentity;
}
