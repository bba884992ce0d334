/*
 * Serializable area node with code, name, parent code and level, plus orgList, the OrgTreeBO
 * organisations attached to that area.
 */
package com.quanovio.authority.area.bo;

import com.quanovio.authority.organisation.bo.OrgTreeBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AreaStoreBO implements Serializable {

    private static final long serialVersionUID = 4336868082051621212L;

    private String areaCode;
    private String areaName;
    private String parentAreaCode;
    private String areaLevel;
    private List<OrgTreeBO> orgList;
}
