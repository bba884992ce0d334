/*
 * Response listing organisations as OrgTreePathBO id-name pairs. That type is imported from the
 * organization package, spelled with a z, not from this package.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.authority.organization.bo.OrgTreePathBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectOrgByMuserIdWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1455306161901645269L;

    private List<OrgTreePathBO> orgTreePathBOS;
}
