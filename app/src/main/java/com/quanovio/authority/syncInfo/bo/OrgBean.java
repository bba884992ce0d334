/*
 * One organisation entry in a synced user's orgList, with the org code, position and user level.
 */
package com.quanovio.authority.syncInfo.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgBean implements Serializable {

    private static final long serialVersionUID = 8592869600883651917L;

    private String orgCode;
    private String position;
    private String userLevel;
}
