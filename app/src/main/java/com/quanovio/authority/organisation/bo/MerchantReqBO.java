/*
 * Merchant request that carries its parent, tenant and tree path, an address and coordinates,
 * contact details and login fields, on top of the caller fields inherited from UserInfoBaseBO. Its
 * equals and hashCode include that inherited state.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.authority.user.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MerchantReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -281971124548649343L;

    private Long merchantId;
    private String title;
    private Long parentId;
    private String type;
    private Long tenantId;
    private String orgTreePath;
    private String address;
    private String latitude;
    private String longitude;
    private String contactName;
    private String contactPhone;
    private String contactEmail;
    /**
     * Held as a String rather than a Boolean, so the values it accepts are fixed by the code that
     * reads it.
     */
    private String isCreateUser;
    private String loginNameReq;
    private String token;
}
