/*
 * Return type of createMenu; it adds no fields, so callers read only what RspBaseBO holds.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateMenuCatalogRspBO extends RspBaseBO {

    private static final long serialVersionUID = 5189616821674633868L;
}
