/*
 * Serializable request carrying one parentAreaId, held as a String.
 */
package com.quanovio.authority.area.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectAreaReqBO implements Serializable {

    private static final long serialVersionUID = -3420677960297896441L;

    private String parentAreaId;
}
