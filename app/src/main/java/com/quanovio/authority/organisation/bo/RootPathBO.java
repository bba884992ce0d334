/*
 * Serializable holder for a tenant id, a data-permission entity id string and a station id. It has
 * plain getters and setters, and nothing is validated or defaulted.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

/**
 * @description 查询tree_path
 */
public class RootPathBO implements Serializable {
	/**
	 * A fixed serialVersionUID keeps previously serialized instances readable after field changes
	 * that Java treats as compatible.
	 */
	private static final long serialVersionUID = -1126708118564863833L;
	/**  租户id  */
    private Long tenantId;
    /**  拼接的数据权限实体ID  */
    private String authIdEntity;


    /**
     * No default is set, so stationId stays null until setStationId is called, like the other two
     * fields.
     */
    private Long stationId;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getAuthIdEntity() {
        return authIdEntity;
    }

    public void setAuthIdEntity(String authIdEntity) {
        this.authIdEntity = authIdEntity;
    }

    public Long getStationId() {
        return stationId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

}
