/*
 * Input to DictMenuService add and update, with id, parentId, name and a perms string.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictMenuReqBO implements Serializable {

    private static final long serialVersionUID = 7447520127284993240L;

    private Long id;
    private Long parentId;
    private String name;
    private String perms;
}
