/*
 * Request over ReqInfo that pairs a user id in userIdReq with an email address in emailReq.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChangeEmailWebReqBO extends ReqInfo {

    private static final long serialVersionUID = 5481407794407684823L;

    private Long userIdReq;
    private String emailReq;
}
