/*
 * Extends RspBaseBO with a Boolean result; callSuper = true puts the inherited fields into
 * equality.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserLoginNameWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -2446758182315222171L;

    private Boolean result;
}
