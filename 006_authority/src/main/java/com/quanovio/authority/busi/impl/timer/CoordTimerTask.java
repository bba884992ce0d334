/*
 * Refreshes store coordinates under a cache lock, so a run proceeds only where setnx on
 * REDIS_LOCK_KEY succeeds. Inside the lock it refreshes the cache, selects field2 values for
 * organisations of type "5", and hands any non-empty list to the thread pool as an
 * UpdateCoordNullByField2RunnableService. It then sleeps three seconds and deletes the lock in a
 * finally block. The lock is held until that sleep ends, not until the background refresh
 * finishes.
 */
package com.quanovio.authority.busi.impl.timer;

import com.quanovio.authority.cache.service.CacheService;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.OrgSearchService;
import com.quanovio.authority.organisation.service.RefreshStoreLatAndLngService;
import com.quanovio.plugin.cache.CacheClient;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

/**
 * 定时刷新门店经纬度定时器
 */

@Configurable
@Component
@EnableScheduling
public class CoordTimerTask {
	
	private static final Logger logger = LoggerFactory.getLogger(CoordTimerTask.class);
	
	@Autowired
	private CacheClient cacheClient;
	
	@Autowired
	private ThreadPoolTaskExecutor taskExecutor; //线程池
	
	@Autowired
	private OrgSearchService orgSearchService;
	
	@Autowired
	private RefreshStoreLatAndLngService refreshStoreLatAndLngService;
	
	@Autowired
	private CacheService cacheService;
	
	private static final String REDIS_LOCK_KEY = "REDIS_LOCAK_OK";
	
	private static final String REDIS_LOCK_VALUE = "REDIS_LOCAK_1000";
	
	/**
	 * 刷新门店经纬度
	 */
	@SuppressWarnings({ "unused", "static-access" })
	public void refreshStoreLatAndLng() {
		
		Long setnx = cacheClient.setnx(REDIS_LOCK_KEY, REDIS_LOCK_VALUE); //返回值1：setnx成功，获取到锁。
																   //返回值0：setnx失败，未获取到锁
		if (setnx.equals(1L)) { //setnx成功，获取到锁
			// The try/finally begins only after the lock is won, so only the holder deletes the
			// key and a caller that lost setnx never removes another run's lock.
			try {
		
			logger.info("定时任务开始刷新门店经纬度");
			
			//刷新缓存
			cacheService.freshCache();
			
			OrganisationBO oganisationBO = new OrganisationBO();
			oganisationBO.setType("5");//门店
			
			// A failed selection is printed and swallowed, leaving the list null;
			// CollectionUtils.isNotEmpty then returns false, so no task is submitted and the run
			// still releases the lock.
			List<String> field2List = null;
			try {
				field2List = orgSearchService.selectField2ByCondition(oganisationBO);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(CollectionUtils.isNotEmpty(field2List)) {
				//异步刷新经纬度
				taskExecutor.execute(new UpdateCoordNullByField2RunnableService(refreshStoreLatAndLngService, field2List));
			}
				
			try {
				// Sleeping 3000 ms keeps the key present for at least three seconds, so a setnx
				// from another caller in that window returns 0 and skips the refresh.
				logger.info("redisValue={}",cacheClient.get(REDIS_LOCK_KEY));
				Thread.currentThread().sleep(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			} finally {
				// Runs even when freshCache or the submission throws, so a failure cannot leave
				// the key set and block later runs.
				cacheClient.delete(REDIS_LOCK_KEY);
				logger.info("redisValue2={}",cacheClient.get(REDIS_LOCK_KEY));
			}
		}	
		// Logged whether or not the lock was acquired, so it does not prove that a refresh
		// happened.
		logger.info("定时任务刷新门店经纬度完毕");
		
	}
	
	
}
