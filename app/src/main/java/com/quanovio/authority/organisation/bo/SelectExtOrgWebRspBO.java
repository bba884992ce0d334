/*
 * Response carrying the same five fields as ExtSysOrgBO on top of RspBaseBO, with equality
 * including the parent's state.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectExtOrgWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -4423240855967450818L;

    private Long orgId;
    private String extOrgId;
    private String extSystemType;
    private Integer state;
    private Integer defaultStatus;
}
