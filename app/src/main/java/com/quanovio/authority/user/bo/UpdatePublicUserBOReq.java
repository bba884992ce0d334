/*
 * Request for updating a user's login name and cell phone by user id, recording who made the
 * update and when; equality also covers the ReqInfo fields.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdatePublicUserBOReq extends ReqInfo {

    private static final long serialVersionUID = 8793478224485870326L;

    private Long userIdReq;
    private String loginNameReq;
    private String cellPhoneReq;
    private String type;
    private Long updateUserId;
    private Date updateTime;
}
