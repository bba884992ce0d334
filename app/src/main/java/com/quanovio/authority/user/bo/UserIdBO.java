/*
 * Request carrying a user id as a Long (userIdWeb) or as text (userIdStr), together with the
 * ReqInfo fields.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UserIdBO extends ReqInfo {

    private static final long serialVersionUID = 3825007262419641932L;

    private Long userIdWeb;
    private String userIdStr;
}
