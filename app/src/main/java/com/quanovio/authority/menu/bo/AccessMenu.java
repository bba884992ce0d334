/*
 * Holds one menu entry's id, parent id, url, app code and two domain strings, with
 * Lombok-generated accessors and value equality.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AccessMenu implements Serializable {

    private static final long serialVersionUID = 258092847045414605L;

    private Long menuId;
    private Long parentId;
    private String url;
    private String appCode;
    private String menuDomain;
    private String domain;
}
