/*
 * Pairs a user id in userIdReq with an Integer status, over the ReqInfo request context.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChangeUserStatusReqBO extends ReqInfo {

    private static final long serialVersionUID = -3828374679709590857L;

    private Long userIdReq;
    private Integer status;
}
