/*
 * Wraps userInfoRspBOS, a list of SelectUserInfoRspBO profiles that is null until set.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectUserListByCondRspBO implements Serializable {

    private static final long serialVersionUID = -7606440239471477585L;

    private List<SelectUserInfoRspBO> userInfoRspBOS;
}
