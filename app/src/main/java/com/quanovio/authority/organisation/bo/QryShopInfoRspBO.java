/*
 * Shop info result with id, name and address, province and city code-name pairs, and coordinates
 * held as Strings rather than numbers.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QryShopInfoRspBO implements Serializable {

    private static final long serialVersionUID = 2205741072553651728L;

    private Long shopId;
    private String shopName;
    private String shopAddress;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String coordinateX;
    private String coordinateY;
}
