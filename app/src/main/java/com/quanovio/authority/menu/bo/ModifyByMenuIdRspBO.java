/*
 * Return type of updateByMenuId; it declares no fields beyond those of RspBaseBO.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ModifyByMenuIdRspBO extends RspBaseBO {

    private static final long serialVersionUID = -3867687333215249714L;
}
