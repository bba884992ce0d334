/*
 * Serializable menu record carrying tree position (parent id, tree path, depth), identity and
 * application codes, display and routing data, several integer status and sort fields, and create
 * and update audit data. Some concepts appear twice under different names, such as order and sort,
 * status, menuStatus and menuEnable, icon and menuIcon, url and menuUri; each is a separate field,
 * so setting one leaves the other unchanged.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class Menu implements Serializable {

    private static final long serialVersionUID = -1187326541093650286L;

    private Long menuId;
    private Long parentId;
    private String menuName;
    private String menuCode;
    private String applicationCode;
    private String extApplicationCode;
    private String authIdentity;
    private String menuTreePath;
    private Integer deep;
    private String type;
    private String buttonType;
    private Integer order;
    private Integer status;
    private String url;
    private String icon;
    private String menuDomain;
    private String remark;
    private Integer openType;
    private String menuMeta;
    private String menuImg;
    private Integer menuEnable;
    private String menuComponent;
    private Long createUserId;
    private Date createTime;
    private Long updateUserId;
    private Date updateTime;
    private Integer menuStatus;
    private String menuIcon;
    private Integer sort;
    private String menuUri;
    private String domainCode;
}
