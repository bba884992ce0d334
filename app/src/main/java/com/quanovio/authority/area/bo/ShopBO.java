/*
 * Serializable shop holder with thirteen fields: the numeric shopId, paired SgsId/Name,
 * DsgsId/Name and MdId/Name strings, SfId and DsId, the Md address and level, and province and
 * city codes.
 */
package com.quanovio.authority.area.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ShopBO implements Serializable {

    private static final long serialVersionUID = -1851122460260890637L;

    private Long shopId;
    private String shopSgsId;
    private String shopSgsName;
    private String shopDsgsId;
    private String shopDsgsName;
    private String shopSfId;
    private String shopDsId;
    private String shopMdId;
    private String shopMdName;
    private String shopMdAddress;
    private String shopMdLevel;
    private String provinceCode;
    private String cityCode;
}
