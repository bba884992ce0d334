/*
 * Shop details: code, name and address, province and city as code-name pairs, coordinates kept as
 * Strings, and leader, leader phone and manager fields.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrganisationShopRspBO implements Serializable {

    private static final long serialVersionUID = 4417395876745838165L;

    private Long shopId;
    private String shopCode;
    private String shopName;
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
