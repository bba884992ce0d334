/*
 * Request pairing a menu id with an Integer status, which stays null if unset, plus the inherited
 * ReqInfo fields.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChangeMenuStatusReqBO extends ReqInfo {

    private static final long serialVersionUID = 6398369571487776706L;

    private Long menuId;
    private Integer status;
}
