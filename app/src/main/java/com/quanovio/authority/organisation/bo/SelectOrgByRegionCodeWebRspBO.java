/*
 * Response wrapping a list of OrgByRegionCodeBO. The list may be null, since nothing here
 * initialises it.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectOrgByRegionCodeWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -286109952172991532L;

    private List<OrgByRegionCodeBO> orgByRegionCodeBOS;
}
