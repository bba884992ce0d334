/*
 * Page reply whose rows are DycStationSourceBO entries; it binds RspPage's element type, unlike
 * the raw page replies.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationSourcePageSelectRspBO extends RspPage<DycStationSourceBO> {

    private static final long serialVersionUID = 3517331647539132686L;
}
