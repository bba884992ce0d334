/*
 * Extends RspBaseBO with a single extUserId; equality covers both that field and the inherited
 * state.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectExtUserIdWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 158092847045414605L;

    private String extUserId;
}
