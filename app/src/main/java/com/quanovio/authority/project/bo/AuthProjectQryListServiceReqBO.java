/*
 * Paged project list request adding nullable project id, name, orgIdWeb and status filters to the
 * inherited ReqPage state.
 */
package com.quanovio.authority.project.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AuthProjectQryListServiceReqBO extends ReqPage {

    private static final long serialVersionUID = 2831034693145701905L;

    private Long projectId;
    private String projectName;
    private Long orgIdWeb;
    private Integer status;
}
