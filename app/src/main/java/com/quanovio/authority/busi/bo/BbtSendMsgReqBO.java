/*
 * Request type adding nothing to ReqInfo but its own serialVersionUID.
 */
package com.quanovio.authority.busi.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class BbtSendMsgReqBO extends ReqInfo {

    private static final long serialVersionUID = 7653507098585928485L;
}
