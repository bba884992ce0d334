/*
 * Paged tag filter on top of ReqPage: tag id, name, code and type, plus organization and tenant
 * given as string web ids.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectRoleTagPageReqBO extends ReqPage {

    private static final long serialVersionUID = 3533751450465915858L;

    private String tagId;
    private String tagName;
    private String tagCode;
    private String tagType;
    private String orgWebId;
    private String tenantWebId;
}
