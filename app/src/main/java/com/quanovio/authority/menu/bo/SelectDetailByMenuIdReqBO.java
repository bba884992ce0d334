/*
 * Request naming one menu by id, with no inherited fields.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectDetailByMenuIdReqBO implements Serializable {

    private static final long serialVersionUID = 3794891758723939577L;

    private Long menuId;
}
