package com.quanovio.authority.constant;

/**
 * 销售人员静态参数类
 */
public class SaleManConstants {
	
	/**
	* 常量: SALE_MAN_BUSI_POST_* 销售人员业务岗位
	*/
	// 店长
	private static String SALE_MAN_BUSI_POST_SHOP_MANAGER = "01";
	// 副店长
	private static String SALE_MAN_BUSI_POST_VICE_MANAGER = "02";
	// 收银员
	private static String SALE_MAN_BUSI_POST_CASHIER = "03";
	// 仓管员
	private static String SALE_MAN_BUSI_POST_WAREHOUSE_KEEPER = "04";
	// 导购员
	private static String SALE_MAN_BUSI_POST_SHOP_ASSISTANT = "05";
	// 厂商促销员
	private static String SALE_MAN_BUSI_POST_MANUFACTURER_PROMOTER = "06";
	// 临时促销员
	private static String SALE_MAN_BUSI_POST_TEMPORARY_PROMOTER = "07";
	// 移动作业人员
	private static String SALE_MAN_BUSI_POST_MOBILE_WORKERS = "08";
	// 建设者
	private static String SALE_MAN_BUSI_POST_CONSTRUCTION = "09";
	
	/**
	* 常量: PERSONNEL_TYPES_* 销售人员人员类型
	*/
	// 门店人员
	private static String PERSONNEL_TYPES_TERMINAL_PERSONNEL = "01";
	// 移动营销人员
	private static String PERSONNEL_TYPES_MOBILE_PERSONNEL = "02";
	// 专业公司人员
	private static String PERSONNEL_TYPES_PROFESSIONAL_COMPANY_PERSONNEL = "03";
	// 俱乐部渠道人员
	private static String PERSONNEL_TYPES_CLUB_CANAL_PERSONNEL = "04";
	// 厂商人员
	private static String PERSONNEL_TYPES_VENDOR_PERSONNEL = "05";

}
