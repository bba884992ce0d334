/*
 * Station counterpart of the role distribution response: assigned and unassigned stations in two
 * lists of HasAndNotGrantStationBO. It implements Serializable directly rather than extending
 * RspBaseBO, so it has none of that base's fields.
 */
package com.quanovio.authority.manager.bo;

import com.quanovio.authority.station.bo.HasAndNotGrantStationBO;

import java.io.Serializable;
import java.util.List;

public class SelectAdminDistributeStationRspBO implements Serializable {
    private static final long serialVersionUID = -616441220160981778L;
    /**
     * 返回已分配的岗位列表
     */
    private List<HasAndNotGrantStationBO> hasGrantStations;

    /**
     * 返回未分配的岗位列表
     */
    private List<HasAndNotGrantStationBO> notGrantStations;

    /**
     * Lists are null until set and are returned by reference. A caller that edits a returned list
     * alters the response, and nothing here checks overlap between the two lists.
     */
    public List<HasAndNotGrantStationBO> getHasGrantStations() {
        return hasGrantStations;
    }

    public void setHasGrantStations(List<HasAndNotGrantStationBO> hasGrantStations) {
        this.hasGrantStations = hasGrantStations;
    }

    public List<HasAndNotGrantStationBO> getNotGrantStations() {
        return notGrantStations;
    }

    public void setNotGrantStations(List<HasAndNotGrantStationBO> notGrantStations) {
        this.notGrantStations = notGrantStations;
    }

    @Override
    public String toString() {
        return "SelectAdminDistributeStationRspBO{" +
                "hasGrantStations=" + hasGrantStations +
                ", notGrantStations=" + notGrantStations +
                '}';
    }
}
