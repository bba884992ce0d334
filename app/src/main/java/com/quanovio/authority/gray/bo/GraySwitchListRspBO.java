/*
 * Response object that adds a list of GraySwitchBO to whatever it inherits from RspBaseBO;
 * toString prints only that list.
 */
package com.quanovio.authority.gray.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class GraySwitchListRspBO extends RspBaseBO {
    private static final long serialVersionUID = 318399374157993931L;
    private List<GraySwitchBO> GraySwitchRspBOS;

    public List<GraySwitchBO> getGraySwitchRspBOS() {
        return GraySwitchRspBOS;
    }

    public void setGraySwitchRspBOS(List<GraySwitchBO> graySwitchRspBOS) {
        GraySwitchRspBOS = graySwitchRspBOS;
    }

    @Override
    public String toString() {
        return "GraySwitchListRspBO{" +
                "GraySwitchRspBOS=" + GraySwitchRspBOS +
                '}';
    }
}
