/*
 * Request carrying a list of authIds, so one delete-binding call can name several records;
 * equality includes inherited ReqInfo state.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeleteStationBindByIdReqBO extends ReqInfo {

    private static final long serialVersionUID = 1771802512037570711L;

    private List<Long> authIds;
}
