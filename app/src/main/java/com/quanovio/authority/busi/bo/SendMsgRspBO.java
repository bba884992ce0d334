/*
 * Extends the plugin's RspBaseBO, declaring only its own serialVersionUID.
 */
package com.quanovio.authority.busi.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

public class SendMsgRspBO extends RspBaseBO {

    private static final long serialVersionUID = 7559671235719589202L;
}
