/*
 * Response giving an organisation's id and name alongside the fields inherited from RspBaseBO.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectOrgDetailsWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -2072875948743656996L;

    private Long orgId;
    private String orgName;
}
