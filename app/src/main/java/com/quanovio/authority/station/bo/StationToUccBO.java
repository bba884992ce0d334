/*
 * Serializable attribute entry with name, description, default value and type, all Strings; it is
 * the row type of SelectStationsByStationPageRspBO.
 */
package com.quanovio.authority.station.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class StationToUccBO implements Serializable {

    private static final long serialVersionUID = -2305718846390264218L;

    private String attributeName;
    private String attributeDesc;
    private String defaultAttributeValue;
    private String attributeType;
}
