/*
 * One menu id paired with its Integer sort value; ChangeMenuSortReqBO carries a list of these.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChangeMenuSortInfoBO implements Serializable {

    private static final long serialVersionUID = 7851760276157923059L;

    private Long menuId;
    private Integer sort;
}
