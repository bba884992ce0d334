/*
 * Request declaring no fields of its own, so all of its input comes from ReqInfo.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserStationWebReqBO extends ReqInfo {

    private static final long serialVersionUID = 8575031488674962162L;
}
