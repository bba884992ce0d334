/*
 * Shop lookup filters by id, name, province and city. Its UserInfoBaseBO comes from a different
 * package than the one MerchantReqBO extends.
 */
package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryShopInfoReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -3489021191555726364L;

    private Long shopId;
    private String shopName;
    private String provinceCode;
    private String cityCode;
}
