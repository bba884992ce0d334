/*
 * Batch input for ChangeMenuOrderBusiService.sortMenu, holding one ChangeMenuSortInfoBO, a menu id
 * with its sort value, per entry in dycAuthMenuInfoBos.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChangeMenuSortReqBO extends ReqInfo {

    private static final long serialVersionUID = -5094260421698003927L;

    private List<ChangeMenuSortInfoBO> dycAuthMenuInfoBos;
}
