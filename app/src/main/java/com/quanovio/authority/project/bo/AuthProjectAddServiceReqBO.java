/*
 * Request to add a project: name, orgIdWeb and integer status on top of the inherited ReqInfo
 * state, which equality also covers.
 */
package com.quanovio.authority.project.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AuthProjectAddServiceReqBO extends ReqInfo {

    private static final long serialVersionUID = 1421048367313755190L;

    private String projectName;
    private Long orgIdWeb;
    private Integer status;
}
