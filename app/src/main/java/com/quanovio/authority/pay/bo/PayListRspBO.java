/*
 * Response bean wrapping a list of InfoPayBO records plus its own code and description strings;
 * the list stays null until set.
 */
package com.quanovio.authority.pay.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PayListRspBO extends RspBaseBO {

    private static final long serialVersionUID = -1612562331716753818L;

    private String respCode;
    private String respDesc;
    private List<InfoPayBO> infoPayBOList;
}
