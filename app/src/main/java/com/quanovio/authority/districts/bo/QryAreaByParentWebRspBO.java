/*
 * Response listing RegionWebBO entries under a parent region, with equality also covering the
 * inherited RspBaseBO state.
 */
package com.quanovio.authority.districts.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryAreaByParentWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -3868957647562409598L;

    private List<RegionWebBO> regionNameListBO;
}
