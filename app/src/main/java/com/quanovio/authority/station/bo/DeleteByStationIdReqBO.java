/*
 * Request holding a list of station ids for a delete-by-station call; generated equals and
 * hashCode include the ReqInfo superclass.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeleteByStationIdReqBO extends ReqInfo {

    private static final long serialVersionUID = 5526034928121911497L;

    private List<Long> stationIds;
}
