/*
 * Request over ReqInfo that pairs a user id in userIdReq with a phone number in cellphoneReq.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChangeCellphoneWebReqBO extends ReqInfo {

    private static final long serialVersionUID = -6253438417090454437L;

    private Long userIdReq;
    private String cellphoneReq;
}
