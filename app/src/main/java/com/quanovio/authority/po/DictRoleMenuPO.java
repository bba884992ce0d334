/*
 * Serializable join row pairing one role id with one menu id.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictRoleMenuPO implements Serializable {

    private static final long serialVersionUID = 2286710492376511548L;

    private Long roleId;
    private Long menuId;
}
