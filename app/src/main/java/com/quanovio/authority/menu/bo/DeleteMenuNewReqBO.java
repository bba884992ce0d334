/*
 * Input to DeleteMenuNewBusiService.deleteMenu, offering both a single menuId and a menuIds list,
 * either of which may be null.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DeleteMenuNewReqBO implements Serializable {

    private static final long serialVersionUID = -4996625850021344935L;

    private Long menuId;
    private List<Long> menuIds;
}
