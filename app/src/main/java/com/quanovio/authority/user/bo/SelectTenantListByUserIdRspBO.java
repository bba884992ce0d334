/*
 * Wraps a list of TenantInfoWebBO entries, each holding a tenant id, a name and an orgRootId.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectTenantListByUserIdRspBO implements Serializable {

    private static final long serialVersionUID = 6120373630236679771L;

    private List<TenantInfoWebBO> tenantInfoWebBOS;
}
