/*
 * Serializable holder for one area, its parent code and a nested list of AdaptShopBO entries;
 * Lombok @Data supplies accessors and equality.
 */
package com.quanovio.authority.adapt.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AdaptAreaShopInfoBO implements Serializable {

    private static final long serialVersionUID = 4435958438911093853L;

    private String areaCode;
    private String areaName;
    private String parentCode;
    private List<AdaptShopBO> shopBOS;
}
