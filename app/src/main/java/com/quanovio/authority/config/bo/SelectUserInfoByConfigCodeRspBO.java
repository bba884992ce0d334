/*
 * Serializable response whose userInfo field holds a list of UserInfo objects. The field is null
 * until it is set.
 */
package com.quanovio.authority.config.bo;

import com.quanovio.authority.user.bo.UserInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectUserInfoByConfigCodeRspBO implements Serializable {

    private static final long serialVersionUID = -7208916343815325805L;

    private List<UserInfo> userInfo;
}
