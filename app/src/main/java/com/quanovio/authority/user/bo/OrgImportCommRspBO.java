/*
 * Response for a batch organisation import that splits OrgImportCommBO rows into success and
 * failure lists beside the inherited response code and description. Three constructors cover an
 * empty result, a code and message only, or all four values at once.
 */
package com.quanovio.authority.user.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

public class OrgImportCommRspBO extends RspBaseBO {

	private static final long serialVersionUID = -23057852891382637L;
	private List<OrgImportCommBO> failuresBOs;
	private List<OrgImportCommBO> successBOs;

	public List<OrgImportCommBO> getFailuresBOs() {
		return failuresBOs;
	}

	public OrgImportCommRspBO(){}

	public void setFailuresBOs(List<OrgImportCommBO> failuresBOs) {
		this.failuresBOs = failuresBOs;
	}

	public List<OrgImportCommBO> getSuccessBOs() {
		return successBOs;
	}

	public void setSuccessBOs(List<OrgImportCommBO> successBOs) {
		this.successBOs = successBOs;
	}

	public OrgImportCommRspBO(String code, String msg) {
		setRespCode(code);
		setRespDesc(msg);
	}
	/**
	 * Assigns the lists by reference, so later changes to the caller's lists show through this
	 * response.
	 */
	public OrgImportCommRspBO(String code, String msg,List<OrgImportCommBO> successBOs,List<OrgImportCommBO> failuresBOs) {
		setRespCode(code);
		setRespDesc(msg);
		setSuccessBOs(successBOs);
		setFailuresBOs(failuresBOs);
	}

	@Override
	public String toString() {
		return "OrgImportCommRspBO{" +
				"failuresBOs=" + failuresBOs +
				", successBOs=" + successBOs +
				'}';
	}
}
