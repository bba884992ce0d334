/*
 * Station record extended with a numeric id and an organization tree path, inheriting its other
 * station fields from StationBO.
 */
package com.quanovio.authority.station.bo;

public class OrgStationBO extends StationBO {

    private Long id;
    private String orgTreePath;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }
}
