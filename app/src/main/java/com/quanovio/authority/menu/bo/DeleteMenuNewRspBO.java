/*
 * Return type of deleteMenu, adding no fields of its own to RspBaseBO.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeleteMenuNewRspBO extends RspBaseBO {

    private static final long serialVersionUID = -8292733330148158181L;
}
