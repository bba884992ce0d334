/*
 * Request adding a stationId to the fields inherited from ReqInfo. All of these fields count in
 * equals and hashCode.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectOrgByOrgTreePathReqBO extends ReqInfo {

    private static final long serialVersionUID = 1240065221853984629L;

    private Long stationId;
}
