/*
 * Response type adding nothing to the plugin's RspBaseBO except serialVersionUID.
 */
package com.quanovio.authority.busi.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

public class BbtSendMsgRspBO extends RspBaseBO {

    private static final long serialVersionUID = 3213672806955107832L;
}
