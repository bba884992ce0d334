/*
 * Request filtering by region code, an Integer isquery value and a list of role ids.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectOrgByRegionCodeAndIsQueryWebReqBO implements Serializable {

    private static final long serialVersionUID = -7745871569188434922L;

    private String regionCode;
    private Integer isquery;
    private List<Long> roleIds;
}
