/*
 * Extends ReqPage with reqName and loginName strings; equals and hashCode also cover the inherited
 * paging state.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectByNameOrLogNameWebReqBO extends ReqPage {

    private static final long serialVersionUID = 3329981332505649727L;

    private String reqName;
    private String loginName;
}
