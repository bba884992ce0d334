/*
 * Returns dictionary catalogue entries, typed as DataSourceRspBO from the station package, with
 * the shared response fields of RspBaseBO. The list stays null until setDicCatalogList stores the
 * caller's reference.
 */
package com.quanovio.authority.dic.bo;

import com.quanovio.authority.station.bo.DataSourceRspBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectDicCatalogRspBO extends RspBaseBO {
    private List<DataSourceRspBO> dicCatalogList;

    public List<DataSourceRspBO> getDicCatalogList() {
        return dicCatalogList;
    }

    public void setDicCatalogList(List<DataSourceRspBO> dicCatalogList) {
        this.dicCatalogList = dicCatalogList;
    }

    @Override
    public String toString() {
        return "SelectDicCatalogRspBO{" +
                "dicCatalogList=" + dicCatalogList +
                '}';
    }
}
