/*
 * Serializable result row for one shop with fifteen fields: ids and codes, name and address,
 * province and city as code and name pairs, string coordinates and three contact fields; Lombok
 * @Data generates the accessors.
 */
package com.quanovio.authority.adapt.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdaptQryShopInfoRspBO implements Serializable {

    private static final long serialVersionUID = -3238622530023028854L;

    private Long shopId;
    private String shopCode;
    private String shopName;
    private String shopMdId;
    private String shopMdName;
    private String shopAddress;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String coordinateX;
    private String coordinateY;
    private String shopLeader;
    private String shopLeaderPhone;
    private String shopManager;
}
