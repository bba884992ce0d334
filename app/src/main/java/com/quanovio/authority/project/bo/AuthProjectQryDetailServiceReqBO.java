/*
 * Request carrying one project id, extending ReqInfo; equality covers the inherited state too.
 */
package com.quanovio.authority.project.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AuthProjectQryDetailServiceReqBO extends ReqInfo {

    private static final long serialVersionUID = -7053759859734143498L;

    private Long projectId;
}
