/*
 * Wraps a list of TenantAppConfigRspBO entries, each an application id with a Boolean flag.
 */
package com.quanovio.authority.tenant.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AppConfigRspBO implements Serializable {

    private static final long serialVersionUID = 6146787963354002634L;

    private List<TenantAppConfigRspBO> rspBOList;
}
