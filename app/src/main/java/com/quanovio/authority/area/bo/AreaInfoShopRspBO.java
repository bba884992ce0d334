/*
 * Recursive area node: besides code, name, type and parent code and name, subList holds child
 * nodes of the same type, forming a tree.
 */
package com.quanovio.authority.area.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AreaInfoShopRspBO implements Serializable {

    private static final long serialVersionUID = -2165842843248483390L;

    private String areaCode;
    private String areaName;
    private String areaType;
    private String parentCode;
    private String parentName;
    private List<AreaInfoShopRspBO> subList;
}
