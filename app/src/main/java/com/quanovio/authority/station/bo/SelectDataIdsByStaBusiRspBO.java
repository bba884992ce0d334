/*
 * Result of SelectDataIdsByStaBusiService, adding a list of String data ids to the RspBaseBO
 * fields.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectDataIdsByStaBusiRspBO extends RspBaseBO {

    private static final long serialVersionUID = -3861027459127340652L;

    private List<String> dataIds;
}
