/*
 * Serializable menu node: id, parent id, a name and a perms string.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictMenuPO implements Serializable {

    private static final long serialVersionUID = 7419028363150572814L;

    private Long id;
    private Long parentId;
    private String name;
    private String perms;
}
