/*
 * Organisation summary used per region code: id, title, region code and tree path.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgByRegionCodeBO implements Serializable {

    private static final long serialVersionUID = -2551446910846403741L;

    private Long orgId;
    private String title;
    private String regionCode;
    private String orgTreePath;
}
