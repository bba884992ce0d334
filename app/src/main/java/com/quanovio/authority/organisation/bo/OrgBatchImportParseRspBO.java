/*
 * Holds the result of parsing an import spreadsheet as two lists of OrgBatchImportBO, one for
 * failed rows and one for successful rows, on top of RspBaseBO.
 */
package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

/**
 * 导入解析RspBO
 */
public class OrgBatchImportParseRspBO extends RspBaseBO {

	private static final long serialVersionUID = -7348709929600056078L;

	/**
	 * Neither list is initialised, so both stay null until set, and readers must check for null.
	 */
	private List<OrgBatchImportBO> failuresBOs;
	
	private List<OrgBatchImportBO> successBOs;

	public List<OrgBatchImportBO> getFailuresBOs() {
		return failuresBOs;
	}

	public void setFailuresBOs(List<OrgBatchImportBO> failuresBOs) {
		this.failuresBOs = failuresBOs;
	}

	public List<OrgBatchImportBO> getSuccessBOs() {
		return successBOs;
	}

	public void setSuccessBOs(List<OrgBatchImportBO> successBOs) {
		this.successBOs = successBOs;
	}

	@Override
	public String toString() {
		// Prints both lists through their own toString; a list that was never set prints as null.
		return "OrgImportCommRspBO{" +
				"failuresBOs=" + failuresBOs +
				", successBOs=" + successBOs +
				'}';
	}
}
