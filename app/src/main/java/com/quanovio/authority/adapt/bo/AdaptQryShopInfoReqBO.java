/*
 * Shop query filter by one id or an id list, name, address, province and city codes and string
 * coordinates; callSuper makes equals and hashCode include the inherited ReqPageUserBO fields.
 */
package com.quanovio.authority.adapt.bo;

import com.tydic.newretail.toolkit.bo.ReqPageUserBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdaptQryShopInfoReqBO extends ReqPageUserBO {

    private static final long serialVersionUID = 158442107883841033L;

    private Long shopId;
    private List<Long> shopIds;
    private String shopName;
    private String shopAddress;
    private String provinceCode;
    private String cityCode;
    private String coordinateX;
    private String coordinateY;
}
