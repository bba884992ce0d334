/*
 * Request to create a role tag, carrying tag name, code and type strings on top of ReqInfo;
 * equality covers the parent state too.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateRoleTagReqBO extends ReqInfo {

    private static final long serialVersionUID = 7955813800802551563L;

    private String tagName;
    private String tagCode;
    private String tagType;
}
