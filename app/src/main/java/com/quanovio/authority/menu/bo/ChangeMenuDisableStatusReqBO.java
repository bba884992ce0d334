/*
 * Request naming one menu by id for ChangeMenuStatusDisableBusiService, plus whatever fields
 * ReqInfo contributes.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChangeMenuDisableStatusReqBO extends ReqInfo {

    private static final long serialVersionUID = 8341747897514595269L;

    private Long menuId;
}
