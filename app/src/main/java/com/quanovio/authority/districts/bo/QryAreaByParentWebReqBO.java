/*
 * Request carrying the parent region code whose child regions are queried.
 */
package com.quanovio.authority.districts.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QryAreaByParentWebReqBO implements Serializable {

    private static final long serialVersionUID = 773590599721361319L;

    private String parentRegionCode;
}
