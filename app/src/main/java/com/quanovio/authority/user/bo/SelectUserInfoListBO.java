/*
 * User-lookup result that keeps its own response code and description as plain fields instead of
 * inheriting them, next to a list of SelectUserInfoRspBO rows. Every field starts null and changes
 * only through its setter.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

public class SelectUserInfoListBO implements Serializable {
	private String respCode;
	private String respDesc;
	private List<SelectUserInfoRspBO> rows;

	public String getRespCode() {
		return respCode;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public String getRespDesc() {
		return respDesc;
	}

	public void setRespDesc(String respDesc) {
		this.respDesc = respDesc;
	}

	public List<SelectUserInfoRspBO> getRows() {
		return rows;
	}

	public void setRows(List<SelectUserInfoRspBO> rows) {
		this.rows = rows;
	}

	@Override
	public String toString() {
		return "SelectUserInfoListBO{" +
				"respCode='" + respCode + '\'' +
				", respDesc='" + respDesc + '\'' +
				", rows=" + rows +
				'}';
	}
}
