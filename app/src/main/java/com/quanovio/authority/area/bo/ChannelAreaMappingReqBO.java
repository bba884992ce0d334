/*
 * Request for mapping areas of one channel: the channel string, the outside area identifiers as
 * plain strings, outside areas as full AreaMappingBO records, and a province and city name. Each
 * field is set and read independently; no method relates outAreas to outAreaNames.
 */
package com.quanovio.authority.area.bo;

import java.io.Serializable;
import java.util.List;

public class ChannelAreaMappingReqBO implements Serializable {

    private String channel;

    private List<String> outAreas;

    /**
     * Despite its name this holds whole AreaMappingBO records, so each entry brings all of that
     * type's code, name and tree path fields.
     */
    private List<AreaMappingBO> outAreaNames;

    /**
     * The bean property derived from getProVinceName and setProVinceName is proVinceName, so any
     * binding by property name must use this exact spelling.
     */
    private String proVinceName;

    private String cityName;

    public String getProVinceName() {
        return proVinceName;
    }

    public void setProVinceName(String proVinceName) {
        this.proVinceName = proVinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<AreaMappingBO> getOutAreaNames() {
        return outAreaNames;
    }

    public void setOutAreaNames(List<AreaMappingBO> outAreaNames) {
        this.outAreaNames = outAreaNames;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public List<String> getOutAreas() {
        return outAreas;
    }

    public void setOutAreas(List<String> outAreas) {
        this.outAreas = outAreas;
    }

    @Override
    public String toString() {
        return "ChannelAreaMappingReqBO{" +
                "channel='" + channel + '\'' +
                ", outAreas=" + outAreas +
                ", outAreaNames=" + outAreaNames +
                ", proVinceName='" + proVinceName + '\'' +
                ", cityName='" + cityName + '\'' +
                '}';
    }
}
