/*
 * Request over ReqInfo that pairs a user id in userIdReq with a login name in loginNameReq.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChangeLoginNameWebReqBO extends ReqInfo {

    private static final long serialVersionUID = -460589307238722493L;

    private Long userIdReq;
    private String loginNameReq;
}
