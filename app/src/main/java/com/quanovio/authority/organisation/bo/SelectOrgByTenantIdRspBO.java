/*
 * Response returning a single tree path string alongside the RspBaseBO fields.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectOrgByTenantIdRspBO extends RspBaseBO {

    private static final long serialVersionUID = -754666229398945434L;

    private String orgTreePath;
}
