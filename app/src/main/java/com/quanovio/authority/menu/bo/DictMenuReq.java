/*
 * Shared input for DictMenuService.getMenuTree, visible and status, carrying a flag, an id list, a
 * name, and Integer visible and status values.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DictMenuReq implements Serializable {

    private static final long serialVersionUID = 685735264236308056L;

    private Integer flag;
    private List<Long> ids;
    private String name;
    private Integer visible;
    private Integer status;
}
