/*
 * Imports organisation Excel files that are listed as upload records with status "1", once a day
 * and only while holding the FILE_PARSE_LOCK cache key. doExecute drains the status-"1" records
 * batch by batch through doASync. doASync marks each record through updateById and then calls
 * parserFile. parserFile downloads the file from OSS and passes it to readXlsx. readXlsx parses
 * every row in parallel on the thread pool, waits for all of them, and queues the rows that parsed
 * successfully on a single-thread executor. That executor creates the organisations after
 * doExecute has moved on.
 */
package com.quanovio.authority.busi.impl.timer;

import com.quanovio.authority.busi.impl.organisation.CreateOrganisationRunableService;
import com.quanovio.authority.busi.impl.organisation.SimpleBatchParseOrgCallableService;
import com.quanovio.authority.dao.FileFailRecordMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.file.bo.FileUploadRecordBO;
import com.quanovio.authority.file.service.SelectFileService;
import com.quanovio.authority.file.service.UpdateFileService;
import com.quanovio.authority.organisation.service.CreateOrganisationService;
import com.quanovio.authority.organisation.service.FileUploadTask;
import com.quanovio.authority.user.bo.OrgImportCommBO;
import com.quanovio.plugin.base.exception.ResourceException;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.cache.CacheClient;
import com.quanovio.authority.util.ExcelParseUtils;
import com.tydic.newretail.toolkit.util.TkOssConfig;
import com.tydic.newretail.toolkit.util.TkOssFileUtils;
import com.tydic.newretail.toolkit.util.TkPropertiesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 定时从ali oss下载文件并执行入库
 */

@Configurable
@Service
@EnableScheduling
public class FileUploadTaskImpl implements FileUploadTask {
	private static final Logger logger = LoggerFactory.getLogger(FileUploadTask.class);

	@Autowired
	private SelectFileService selectFileService;
	
	@Autowired
	private UpdateFileService updateFileService;

	@Autowired
	private TkOssConfig tkOssConfig;
	
	@Autowired
	private ThreadPoolTaskExecutor taskExecutor; //线程池
	
	@Autowired
	private CreateOrganisationService organisationService;
	
	@Autowired
	private OrganizationMapper organizationMapper;
	
	@Autowired
	private FileFailRecordMapper fileFailRecordMapper;

	//单线程异步处理
	ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
	
	/**
	 * Key and value for setnx; any run that finds the key already set skips the whole import.
	 */
	private static final String FILE_PARSE_LOCK = "lock_file_flag";
	private static final String FILE_PARSE_LOCK_VALUE = "lock_file_value_100";
	
	@Autowired
	private CacheClient cacheClient;

	public void parseFileDataInput(List<OrgImportCommBO> successSyncList, Long creatUserId) {
		// 空实现
	}

	@Scheduled(cron="0 0 1 * * ?") //每天凌晨1点执行
	@Override
	public void doExecute() {
		logger.info("定时任务执行机构导入开始starTime= {}", new Date());
		
		Long setnx = cacheClient.setnx(FILE_PARSE_LOCK, FILE_PARSE_LOCK_VALUE);  //返回值1：setnx成功，获取到锁。
																	         //返回值0：setnx失败，未获取到锁
		if (setnx > 0L) { //setnx成功，获取到锁
			try {
				// The lock is already held here, so the batch loop below runs in only one caller
				// at a time.
				List<FileUploadRecordBO> fileUploadRecordBOS = selectFileService.selectByStatus("1");
				doASync(fileUploadRecordBOS);

				//doASync执行完再次查询状态为"1"的文件，有则继续执行
				List<FileUploadRecordBO> listAgain = selectFileService.selectByStatus("1");
				// Repeats until a query for status "1" comes back empty, so it ends only when
				// every processed record has left that status.
				while (!listAgain.isEmpty()) {
					logger.info("接着执行任务：listAgain.size= {}", listAgain.size());
					doASync(listAgain);
					listAgain = selectFileService.selectByStatus("1");
				} 
				
				try {
					// Holds the lock three more seconds before the finally block deletes it.
					Thread.sleep(3000L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} 
			} finally {
				cacheClient.delete(FILE_PARSE_LOCK);
			}
		}
		
		logger.info("定时任务执行结束endTime= {}", new Date());
	}

	/**
	 * Consumes the given list head-first and removes each record after handling it, so the
	 * caller's list ends up empty and must be mutable.
	 */
	private void doASync(List<FileUploadRecordBO> fileUploadRecordBOS) {
		while (!fileUploadRecordBOS.isEmpty()) {
			FileUploadRecordBO firstFileUploadBO = fileUploadRecordBOS.get(0);
			logger.info("处理文件:fileName={}", firstFileUploadBO.getFileName());
			// A result of 0 means the record was not updated; it is then logged, skipped and still
			// removed, so it is not retried within this batch.
			int updateResult = updateFileService.updateById(firstFileUploadBO);
			if (updateResult > 0) {
				try {
					// Parse failures are logged per file, so one bad file does not stop the
					// remaining records.
					parserFile(firstFileUploadBO.getFileName(), firstFileUploadBO.getCreatUserId());
				} catch (Exception e) {
					logger.error("定时任务解析excel失败，", e);
				}
			} else {
				logger.error("更新状态失败：{}", firstFileUploadBO);
			}
			if(fileUploadRecordBOS.size() == 0) {
				break;
			}
			// remove(Object) drops the first equal element, which is index 0 here because the
			// element was just read from there.
			fileUploadRecordBOS.remove(firstFileUploadBO);
		}
	}

	private void parserFile(String fileName, String creatUserId) throws Exception {
		if(null == tkOssConfig) {
			logger.error("未初始化OSS配置");
			throw new ZTBusinessException("未初始化OSS配置");
		}
		logger.info("OssConfig= {}", tkOssConfig.toString());
		
		File file = null;
		try {
			//拼接文件路径
			String fileSavePath = TkPropertiesUtils.getProperty("oss.auth.comm.filePath") + fileName;
			file = TkOssFileUtils.downloadFileFromPath(fileSavePath, tkOssConfig, true);
		} catch (Exception e) {
			// Any download error is replaced by a ZTBusinessException, so callers see only
			// "无法获取文件" and the original cause is only logged.
			logger.error("下载文件失败："+e.getMessage());
			throw new ZTBusinessException("无法获取文件");
		}
		
		//获得文件后缀
		String suffix = ExcelParseUtils.getSuffix(file.getPath());
		
		// A null suffix stays null and falls to the unsupported-format branch in readXlsx.
		if (null != suffix) {
			suffix = suffix.toLowerCase();
		}
		
		// Every error from readXlsx, including ResourceException and ExecutionException, is
		// rewrapped as a plain Exception that doASync logs.
		try {
			readXlsx(file.getPath(), suffix, creatUserId);
		} catch (Exception e) {
			logger.error("定时任务解析excel失败，", e);
			throw new Exception("定时任务解析excel失败");
		}
	}

	/**
	 * 读取Excel生成BO
	 * @param suffix 
	 * @param creatUserId
	 */
	private void readXlsx(String path, String suffix, String creatUserId) throws ExecutionException, InterruptedException {

		//读取Excel
		List<Row> rows = null;
		// Case matters only before the lower-casing in parserFile, so "XLSX" is accepted here as
		// "xlsx".
		if ("xls".equals(suffix)) {
			List<HSSFRow> hssfRows = ExcelParseUtils.readXls(path, 0, 1, 4);
			rows = new ArrayList<Row>(hssfRows);
		} else if ("xlsx".equals(suffix)) {
			List<XSSFRow> xssfRows = ExcelParseUtils.readXlsx(path, 0, 1, 4);
			rows = new ArrayList<Row>(xssfRows);
		} else {
			logger.error("文件格式错误：仅支持xls及xlsx格式");
			throw new ResourceException("9999", "文件格式错误：仅支持xls及xlsx格式");
		}
		
		if(CollectionUtils.isEmpty(rows)) {
			logger.error("未获取文件内容");
			throw new ResourceException("0016","未获取文件内容");
		}
		
		//表parse结果
		List<OrgImportCommBO> successBOs = new ArrayList<OrgImportCommBO>();
		// Wrapped because the row callables run concurrently on taskExecutor and append their
		// results to these lists.
		List<OrgImportCommBO> successSyncList = Collections.synchronizedList(successBOs); 
		
		List<OrgImportCommBO> failBOs = new ArrayList<OrgImportCommBO>();
		List<OrgImportCommBO> failSyncList = Collections.synchronizedList(failBOs);
		
		//省份代码set
		Set<String> provinceCodeSet = new HashSet<String>();
		
		//成功结果
		List<Future<String>> futureList = new ArrayList<Future<String>>();
		Future<String> orgFuture = null;
		
		//使用异步解析Excel
		for (Row row : rows) {
			// Each callable also receives the full row list and the shared province-code set
			// alongside its own row.
			orgFuture = taskExecutor.submit(new SimpleBatchParseOrgCallableService(row, rows, successSyncList, failSyncList, provinceCodeSet, organizationMapper));
			futureList.add(orgFuture);
		}

		//等待异步处理结束
		if(!CollectionUtils.isEmpty(futureList)) {
			// get() blocks until each row finishes; a failure in any row surfaces as an
			// ExecutionException and aborts creation for the whole file.
			for (Future<String> stringFuture : futureList) {
				stringFuture.get();
			}
		}
		logger.info("successBOs={}", successSyncList.size());
		
		// Organisations are created on one thread in submission order, one file's list after
		// another; doExecute does not wait for this, and a non-numeric creatUserId throws before
		// anything is submitted.
		if(!CollectionUtils.isEmpty(successSyncList)) {
            //单线程异步创建机构
			singleExecutor.submit(new CreateOrganisationRunableService(successSyncList, Long.parseLong(creatUserId), organisationService, fileFailRecordMapper));
		}
	}
}
