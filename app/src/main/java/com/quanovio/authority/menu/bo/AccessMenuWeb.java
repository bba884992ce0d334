/*
 * Same six fields as AccessMenu but a separate type, so instances of the two never compare equal
 * and converting needs field-by-field copying.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AccessMenuWeb implements Serializable {

    private static final long serialVersionUID = 6565640547167649506L;

    private Long menuId;
    private Long parentId;
    private String url;
    private String appCode;
    private String menuDomain;
    private String domain;
}
