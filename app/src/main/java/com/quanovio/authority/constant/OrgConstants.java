package com.quanovio.authority.constant;

/**
 * The status and type codes are Strings, while the virtual-self flag is an Integer.
 */
public class OrgConstants {
	/**
	* @contents 组织状态 0 启用
	*
	*/
	public static final String ORG_STATUS_AVAILABLE = "0";
	/**
	* @contents 组织类型 5 门店
	*
	*/
	public static final String ORG_TYPE_SHOP = "5";
	/**
	* @contents 组织架构虚拟根节点标记 2 树形结构所有者本身 
	*
	*/
	public static final Integer ORG_VIRTUAL_SELF = 2;         // 该树结构所有者本身
	
	/**
	 * @contents 组织树路径（所有）
	 */
	public static final String ORG_TREE_PATH_ALL = "1-2-";
}
