// Stand-in for an outside toolkit's geographic location (no registry serves it).
package com.tydic.newretail.toolkit.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LocationBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Double lat;
    private Double lng;
    private String province;
    private String city;
    private String district;
    private String adcode;
    private String street;
    private String streetNumber;
}
