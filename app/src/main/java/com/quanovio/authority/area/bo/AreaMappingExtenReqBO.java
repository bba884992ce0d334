/*
 * Wraps a list of AreaMappingReqBO requests so several area mappings travel in one Serializable
 * object.
 */
package com.quanovio.authority.area.bo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class AreaMappingExtenReqBO implements Serializable {

    private HashMap<String, List<String>> nameCodeMap;

    private List<AreaMappingReqBO> reqBOList;

    public List<AreaMappingReqBO> getReqBOList() {
        return reqBOList;
    }

    public void setReqBOList(List<AreaMappingReqBO> reqBOList) {
        this.reqBOList = reqBOList;
    }

    @Override
    public String toString() {
        // Prints reqBOList and nothing else.
        return "AreaMappingExtenReqBO{" +
                "reqBOList=" + reqBOList +
                '}';
    }
}
