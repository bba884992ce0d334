/*
 * Response splitting users into two UserBO lists, hasGrantProject and notGrantProject; either list
 * is null until set, and equality includes the RspBaseBO state.
 */
package com.quanovio.authority.project.bo;

import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AuthProjectQryAuthUserListAbilityRspBO extends RspBaseBO {

    private static final long serialVersionUID = 992738628230779307L;

    private List<UserBO> hasGrantProject;
    private List<UserBO> notGrantProject;
}
