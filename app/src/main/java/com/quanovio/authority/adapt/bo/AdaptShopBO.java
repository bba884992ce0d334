/*
 * Serializable holder for one shop's id, its MdId, name and address, and its province and city
 * codes; accessors come from Lombok @Data.
 */
package com.quanovio.authority.adapt.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdaptShopBO implements Serializable {

    private static final long serialVersionUID = -2140743083105131369L;

    private Long shopId;
    private String shopMdId;
    private String shopMdName;
    private String shopMdAddress;
    private String provinceCode;
    private String cityCode;
}
