/*
 * Serializable wrapper that holds only a list of GraySwitchBO. Unlike GraySwitchListRspBO, it does
 * not extend RspBaseBO, so this list is all it carries.
 */
package com.quanovio.authority.gray.bo;

import java.io.Serializable;
import java.util.List;

public class GraySwitchRspBO implements Serializable {

    private static final long serialVersionUID = 6894629838244724662L;

    private List<GraySwitchBO> rspList;

    public List<GraySwitchBO> getRspList() {
        return rspList;
    }

    public void setRspList(List<GraySwitchBO> rspList) {
        this.rspList = rspList;
    }

    @Override
    public String toString() {
        return "GraySwitchRspBO{" +
                "rspList=" + rspList +
                '}';
    }
}
