/*
 * Request type for store users that adds nothing to ReqInfo.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class StoreUserReqBO extends ReqInfo {
}
