/*
 * Refreshes the coordinates of each store in a given list of field2 identifiers, one at a time, by
 * calling refreshStoreLatAndLng once per identifier. A failure for one store is logged and the
 * loop moves on to the next.
 */
package com.quanovio.authority.busi.impl.timer;

import com.quanovio.authority.organisation.bo.OrgQryLocationBO;
import com.quanovio.authority.organisation.service.RefreshStoreLatAndLngService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**   
 * <p>Description:多线程批量生成经纬度</p>  
 */  
public class UpdateCoordNullByField2RunnableService implements Runnable {
	
	private static final Logger logger = LoggerFactory.getLogger(UpdateCoordNullByField2RunnableService.class);
	
	/**
	 * Identifiers are used in list order, each set as the storeId of a single-store query.
	 */
	private List<String> field2List;
	
	//刷新经纬度
	private RefreshStoreLatAndLngService refreshStoreLatAndLngService;
	
	public UpdateCoordNullByField2RunnableService(RefreshStoreLatAndLngService refreshStoreLatAndLngService,List<String> field2List) {
		this.refreshStoreLatAndLngService = refreshStoreLatAndLngService;
		this.field2List = field2List;
	}

	@SuppressWarnings("static-access")
	@Override
	public void run() {
		// An empty list makes run return at once without calling the service.
		for(String field2:field2List) {
			//调用腾讯地图
			OrgQryLocationBO orgQryLocationBO = new OrgQryLocationBO();
			orgQryLocationBO.setAllStore(false); //false不是全部门店
			orgQryLocationBO.setStoreId(field2);
			try {
				// The one-second pause before each call spaces the requests out, so a list of 100
				// stores takes at least 100 seconds.
				Thread.currentThread().sleep(1000); //1s 腾讯地图每日有请求次数限制
				refreshStoreLatAndLngService.refreshStoreLatAndLng(orgQryLocationBO);
			} catch (Exception e) {
				logger.error("腾讯地图达到限制次数或者程序出现异常field2={}",field2);
				e.printStackTrace();
			}
		}
		
	}

}
