/*
 * Adds nothing to RspBaseBO beyond its own serialVersionUID.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

public class SelectUIdByExtPartyWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -8941522276725922151L;
}
