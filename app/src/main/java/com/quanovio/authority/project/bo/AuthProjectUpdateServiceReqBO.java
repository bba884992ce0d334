/*
 * Project update request extending ReqInfo: the project id plus name, orgIdWeb and status, the
 * same fields as the add request with projectId added.
 */
package com.quanovio.authority.project.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AuthProjectUpdateServiceReqBO extends ReqInfo {

    private static final long serialVersionUID = 8794341040491339990L;

    private Long projectId;
    private String projectName;
    private Long orgIdWeb;
    private Integer status;
}
