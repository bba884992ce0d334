/*
 * Response describing one district: its id, code, name and level, and its parent's code and name,
 * with equality including the inherited RspBaseBO state.
 */
package com.quanovio.authority.districts.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectDistrictByIdRspBO extends RspBaseBO {

    private static final long serialVersionUID = 2431492394652536711L;

    private Integer id;
    private String regionCode;
    private String regionName;
    private String parentRegionCode;
    private Integer regionLevel;
    private String parentRegionName;
}
