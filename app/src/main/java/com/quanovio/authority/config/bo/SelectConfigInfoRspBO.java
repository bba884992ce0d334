/*
 * Response carrier that is itself a ConfigInfoBO and also holds a list of ConfigInfoBO entries.
 */
package com.quanovio.authority.config.bo;

import java.util.List;

/**
 * 
 *  [返回 ConfigInfoBO 对象]
 */
public class SelectConfigInfoRspBO extends ConfigInfoBO {

	private static final long serialVersionUID = -3253551808133651108L;
	
	/**
	 * The field is package-private, so same-package classes can read it without the getter.
	 */
	List<ConfigInfoBO> ConfigInfoBO;

	public List<ConfigInfoBO> getConfigInfoBO() {
		return ConfigInfoBO;
	}

	public void setConfigInfoBO(List<ConfigInfoBO> configInfoBO) {
		ConfigInfoBO = configInfoBO;
	}

	@Override
	public String toString() {
		// Prints only the list and leaves out every inherited ConfigInfoBO field.
		return "SelectConfigInfoRspBO [ConfigInfoBO=" + ConfigInfoBO + "]";
	}
	
	
}
