/*
 * Request naming one menu id, with no superclass fields.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeleteMenuReqBO implements Serializable {

    private static final long serialVersionUID = 876448854689784673L;

    private Long menuId;
}
