/*
 * Reply that adds nothing to RspBaseBO and carries no Lombok annotations.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

public class AddNewExtUserBindWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 7459671235719589202L;
}
