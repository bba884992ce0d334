/*
 * Paged area request carrying an id, code, name, parent code and level, with equality also
 * covering the inherited ReqPage state.
 */
package com.quanovio.authority.districts.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SysAreaReqBO extends ReqPage {

    private static final long serialVersionUID = -1273290735433321815L;

    private Integer id;
    private String regionCode;
    private String regionName;
    private String parentRegionCode;
    private Integer regionLevel;
}
