/*
 * Page response whose rows are StationToUccBO attribute entries;
 * SelectStationsByStationPageService returns it.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStationsByStationPageRspBO extends RspPage<StationToUccBO> {

    private static final long serialVersionUID = 4481730925663107149L;
}
