/*
 * Request pairing a project id with a json string payload; the text is held as is, and nothing
 * here parses or checks it.
 */
package com.quanovio.authority.project.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AuthProjectSaveAuthUserAbilityReqBO extends ReqInfo {

    private static final long serialVersionUID = 6849542050437830545L;

    private Long projectId;
    private String json;
}
