/*
 * Wraps stationsList, a list of StationBO entries, with Lombok accessors and equality.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.authority.station.bo.StationBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectUserStaionRspBO implements Serializable {

    private static final long serialVersionUID = -8289725438213462617L;

    private List<StationBO> stationsList;
}
