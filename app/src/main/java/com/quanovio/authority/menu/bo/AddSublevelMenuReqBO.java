/*
 * Request describing a menu under parentId, with name, code, application code, and type and
 * buttonType as strings; equality also covers fields inherited from ReqInfo.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddSublevelMenuReqBO extends ReqInfo {

    private static final long serialVersionUID = 3854352684560854801L;

    private Long menuId;
    private Long parentId;
    private String menuName;
    private String menuCode;
    private String applicationCode;
    private String type;
    private String buttonType;
}
