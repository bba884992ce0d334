/*
 * Tree node returned by DictMenuService; children nests nodes of the same shape, and parentIds is
 * a list kept beside the single parentId.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DictMenuRes implements Serializable {

    private static final long serialVersionUID = 6972336232995959817L;

    private Long id;
    private Long parentId;
    private String name;
    private String perms;
    private Integer visible;
    private Integer status;
    private List<Long> parentIds;
    private Boolean childFlag;
    /**
     * Lombok's toString, equals and hashCode recurse through this list, so their cost grows with
     * subtree size.
     */
    private List<DictMenuRes> children;
}
