/*
 * Request over ReqInfo that names two users, userIdReq and otherUserIdReq, for a password copy.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CopyPwdToOthersReqBO extends ReqInfo {

    private static final long serialVersionUID = -6890707648131396650L;

    private Long userIdReq;
    private Long otherUserIdReq;
}
