/*
 * Web response with the same single tree path field as SelectOrgByTenantIdRspBO, on top of
 * RspBaseBO.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectOrgByTenantIdWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -3911569890533261140L;

    private String orgTreePath;
}
