/*
 * Request naming an organisation, whose id is passed as text rather than as a number.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserInfoByOrgReqBO implements Serializable {

    private static final long serialVersionUID = 6473660901336975573L;

    private String orgId;
}
