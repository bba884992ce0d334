/*
 * Wraps a list of ProvinOrgInfoBO entries as a response object; the list reference is stored and
 * returned as given, is null until set, and toString prints it through the list's own toString.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

/**
 * 查询省份集团结构树 Rsp BO
 */
public class ProOrgInfoRspBO extends RspBaseBO {
    private static final long serialVersionUID = -2112522353567625738L;
    List<ProvinOrgInfoBO> provinOrgInfoBOS;

    public List<ProvinOrgInfoBO> getProvinOrgInfoBOS() {
        return provinOrgInfoBOS;
    }

    public void setProvinOrgInfoBOS(List<ProvinOrgInfoBO> provinOrgInfoBOS) {
        this.provinOrgInfoBOS = provinOrgInfoBOS;
    }

    @Override
    public String toString() {
        return "ProOrgInfoRspBO{" +
                "provinOrgInfoBOS=" + provinOrgInfoBOS +
                '}';
    }
}
