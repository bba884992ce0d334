/*
 * Response holding OrgByRegionCodeBO rows. It has the same shape as SelectOrgByRegionCodeWebRspBO
 * but is a separate type for the isquery lookup.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectOrgByRegionCodeAndIsQueryWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -4213512466175952441L;

    private List<OrgByRegionCodeBO> orgByRegionCodeBOS;
}
