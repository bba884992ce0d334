/*
 * Organisation info request by store id, shop ids, province and city. lat and lng are boxed
 * Doubles, so they stay null when unset.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectOrgInfoReqBO implements Serializable {

    private static final long serialVersionUID = 1819235423105995309L;

    private String storeId;
    private List<Long> shopIds;
    private String provinceCode;
    private String cityCode;
    private String isPhoneMall;
    private Double lat;
    private Double lng;
}
