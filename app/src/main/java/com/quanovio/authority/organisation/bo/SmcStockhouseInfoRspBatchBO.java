/*
 * Response built on RspBaseBO that carries a list of SmcStockhouseInfoRspBO storehouse records in
 * data.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SmcStockhouseInfoRspBatchBO extends RspBaseBO {

    /**
     * Package-private, so classes in this package can read or replace the list directly without
     * the accessors.
     */
    List<SmcStockhouseInfoRspBO> data;

    public List<SmcStockhouseInfoRspBO> getData() {
        return data;
    }

    public void setData(List<SmcStockhouseInfoRspBO> data) {
        this.data = data;
    }

	@Override
	public String toString() {
		return "SmcStockhouseInfoRspBatchBO{" +
				"data=" + data +
				'}';
	}
}
