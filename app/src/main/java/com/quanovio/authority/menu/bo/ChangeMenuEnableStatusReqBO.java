/*
 * Request naming one menu by id for ChangeMenuStatusEnableBusiService, plus whatever fields
 * ReqInfo contributes.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChangeMenuEnableStatusReqBO extends ReqInfo {

    private static final long serialVersionUID = -8505290399680339724L;

    private Long menuId;
}
