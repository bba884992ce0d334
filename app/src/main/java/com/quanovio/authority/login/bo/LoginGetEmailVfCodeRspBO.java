/*
 * Response that adds a single vfCode string to the common RspBaseBO fields; equality includes the
 * inherited fields through callSuper.
 */
package com.quanovio.authority.login.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoginGetEmailVfCodeRspBO extends RspBaseBO {

    private static final long serialVersionUID = -2579754685839398693L;

    private String vfCode;
}
