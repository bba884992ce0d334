/*
 * Response bean carrying only a payment id, with equality that also includes the inherited
 * RspBaseBO state.
 */
package com.quanovio.authority.pay.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InfoPayRspBO extends RspBaseBO {

    private static final long serialVersionUID = 3413037683317841573L;

    private Long payId;
}
