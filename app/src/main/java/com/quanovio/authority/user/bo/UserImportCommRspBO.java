/*
 * Response for a batch user import that holds UserImportCommBO rows in a success list and a
 * failure list next to the inherited code and description. Its constructors match
 * OrgImportCommRspBO: empty, code and message, or all four values.
 */
package com.quanovio.authority.user.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

public class UserImportCommRspBO extends RspBaseBO {

	private static final long serialVersionUID = -23057852891382637L;
	private List<UserImportCommBO> failuresBOs;
	private List<UserImportCommBO> successBOs;

	public List<UserImportCommBO> getFailuresBOs() {
		return failuresBOs;
	}

	public void setFailuresBOs(List<UserImportCommBO> failuresBOs) {
		this.failuresBOs = failuresBOs;
	}

	public List<UserImportCommBO> getSuccessBOs() {
		return successBOs;
	}

	public void setSuccessBOs(List<UserImportCommBO> successBOs) {
		this.successBOs = successBOs;
	}

	public UserImportCommRspBO(){}

	public UserImportCommRspBO(String code, String msg) {
		setRespCode(code);
		setRespDesc(msg);
	}
	/**
	 * Stores the given lists directly, so a null list stays null in the response.
	 */
	public UserImportCommRspBO(String code, String msg,List<UserImportCommBO> successBOs,List<UserImportCommBO> failuresBOs) {
		setRespCode(code);
		setRespDesc(msg);
		setSuccessBOs(successBOs);
		setFailuresBOs(failuresBOs);
	}

}
