/*
 * Carries one salesperson change for a store as five plain String fields: the person's code and
 * name, the store code, a validity flag and the operation type. mapToJsaon turns those same five
 * fields into JSON text keyed by the field names.
 */
package com.quanovio.authority.salesman.bo;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

/**
 * 操作销售人员
 */
public class ErpParamBO {

	//操作的业务人员编码
	private String salespersonID;

	//操作的业务人员名称
	private String salesPerson;

	//门店编码
	private String mdId;

	//是否有效（1：有效 0：无效）
	private String status;

	//操作类型   添加   修改   删除
	private String czType;

	public String getSalespersonID() {
		return salespersonID;
	}

	public void setSalespersonID(String salespersonID) {
		this.salespersonID = salespersonID;
	}

	public String getSalesPerson() {
		return salesPerson;
	}

	public void setSalesPerson(String salesPerson) {
		this.salesPerson = salesPerson;
	}

	public String getMdId() {
		return mdId;
	}

	public void setMdId(String mdId) {
		this.mdId = mdId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCzType() {
		return czType;
	}

	public void setCzType(String czType) {
		this.czType = czType;
	}

	/**
	 * Prints status without the quotes that wrap the other four values.
	 */
	@Override
	public String toString() {
		return "ErpParamBO{" +
				"salespersonID='" + salespersonID + '\'' +
				", salesPerson='" + salesPerson + '\'' +
				", mdId='" + mdId + '\'' +
				", status=" + status +
				", czType='" + czType + '\'' +
				'}';
	}

	/**
	 * Copies the five fields into a HashMap under their field names and lets fastjson's
	 * JSON.toJSON turn it into a JSON object whose toString gives the text. HashMap ordering is
	 * unspecified, so the key order in the output need not match the order of the puts.
	 */
	public String mapToJsaon(){
		HashMap<String, Object> hashmap = new HashMap<>();
		hashmap.put("salespersonID",this.salespersonID);
		hashmap.put("salesPerson",this.salesPerson);
		hashmap.put("mdId",this.mdId);
		hashmap.put("status",this.status);
		hashmap.put("czType",this.czType);
		return JSON.toJSON(hashmap).toString();
	}


}
