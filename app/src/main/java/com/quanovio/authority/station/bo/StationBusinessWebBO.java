/*
 * Serializable pair of a business code and its name, listed in SelectBusiCodeByAppWebRspBO.
 */
package com.quanovio.authority.station.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class StationBusinessWebBO implements Serializable {

    private static final long serialVersionUID = -1830216113088556064L;

    private String busiCode;
    private String busiName;
}
