/*
 * Request holding only a region code string.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectOrgByRegionCodeWebReqBO implements Serializable {

    private static final long serialVersionUID = 1146371046683537074L;

    private String regionCode;
}
