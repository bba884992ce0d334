package com.quanovio.authority.stationNew.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycStationSourceBO implements Serializable {

    private static final long serialVersionUID = 3422284064038018622L;
}
