/*
 * Request carrying the Integer id of the district to fetch.
 */
package com.quanovio.authority.districts.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectDistrictByIdReqBO implements Serializable {

    private static final long serialVersionUID = -3104144090067649941L;

    private Integer id;
}
