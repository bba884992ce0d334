/*
 * Application id paired with a Boolean flag; because the flag is boxed, it can also be null.
 */
package com.quanovio.authority.tenant.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TenantAppConfigRspBO implements Serializable {

    private static final long serialVersionUID = -7060877707417269548L;

    private Long applicationId;
    private Boolean flag;
}
