/*
 * Returns the same five fields as ExtSysOrgBO and SelectExtOrgWebRspBO on top of RspBaseBO, for
 * the lookup by external org id.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectOrgByExtOrgWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 217974515488779838L;

    private Long orgId;
    private String extOrgId;
    private String extSystemType;
    private Integer state;
    private Integer defaultStatus;
}
