/*
 * Handles bulk organisation updates from an Excel file. parseOrgExcel guards the input,
 * parserImportFile downloads the named file from OSS, doParse turns exceptions into response
 * codes, and readXlsx checks every row on the thread pool. The row tasks share synchronized
 * success and failure lists and a set of seen values. Only when no row failed are the updates
 * written to the organisation table, on a separate thread. The response lists the failed rows and
 * leaves the success list null.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.organisation.service.ParentOrgService;
import com.quanovio.authority.user.bo.OrgImportCommBO;
import com.quanovio.authority.user.bo.OrgImportCommReqBO;
import com.quanovio.authority.user.bo.OrgImportCommRspBO;
import com.quanovio.plugin.base.exception.ResourceException;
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
import java.util.concurrent.Future;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;

@Service("orgUpdateService")
public class OrgUpdateServiceImpl implements ParentOrgService {

    private static final Logger logger = LoggerFactory.getLogger(OrgUpdateServiceImpl.class);

    @Autowired
    private TkOssConfig tkOssConfig;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private ThreadPoolTaskExecutor taskExecutor;

    @Override
    public OrgImportCommRspBO parseOrgExcel(OrgImportCommReqBO orgImportReqBO) {
        logger.info("批量更新机构信息入参：orgImportReqBO= {}",orgImportReqBO);
        // Starts as "9999", but the early exits below overwrite it, so a blank file name or a
        // failed download comes back with code "0000" and only the description differs.
        OrgImportCommRspBO rspBO = new OrgImportCommRspBO("9999", "解析失败");
        if (null == orgImportReqBO || StringUtils.isBlank(orgImportReqBO.getFileName())) {
            rspBO.setRespDesc("入参为空");
            rspBO.setRespCode("0000");
            return rspBO;
        }
        //获取导入的文件
        File file = parserImportFile(orgImportReqBO);
        if (null == file) {
            rspBO.setRespDesc("文件解析失败");
            rspBO.setRespCode("0000");
            return rspBO;
        }
        rspBO = doParse(orgImportReqBO, file, rspBO);
        return rspBO;
    }

    /**
     * 对文件进行处理处理
     * @param orgImportReqBO
     * @param file
     * @param rspBO
     * @return
     */
    private OrgImportCommRspBO doParse(OrgImportCommReqBO orgImportReqBO,
        File file, OrgImportCommRspBO rspBO) {
        // If getSuffix gives null it stays null, and readXlsx rejects it as an unsupported format,
        // which reaches the caller as "9999".
        String suffix = ExcelParseUtils.getSuffix(file.getPath());
        if (null != suffix) {
            suffix = suffix.toLowerCase();
        }
        try {
            rspBO = readXlsx(file.getPath(),suffix,orgImportReqBO);
            return rspBO;
        } catch (ResourceException e) {
            logger.error("文件解析失败：",e);
            return  new OrgImportCommRspBO(
                e.getMsgCode(), e.getMessage());
        } catch (Exception e) {
            logger.error("解析文件异常：",e);
            return  new OrgImportCommRspBO(
                "9999", "解析文件异常");
        }
    }

    private OrgImportCommRspBO readXlsx(String path, String suffix,OrgImportCommReqBO orgImportReqBO) throws Exception {
        OrgImportCommRspBO orgRspBO = new OrgImportCommRspBO();
        List<Row> rows = null;
        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows  = ExcelParseUtils.readXls(path, 0, 1, 4);
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            List<XSSFRow> xssfRows = ExcelParseUtils.readXlsx(path, 0, 1, 4);
            rows = new ArrayList<>(xssfRows);
        } else {
            logger.error("文件格式错误：仅支持xls及xlsx格式");
            throw  new ResourceException("9999",
                "文件格式错误：仅支持xls及xlsx格式");
        }
        if (CollectionUtils.isEmpty(rows)) {
            logger.error("未获取文件内容");
            throw  new ResourceException("0016",
                "未获取文件内容");
        }
        //最多导入1100条机构数据
        if (rows.size() >1100) {
            logger.error("超过1100条机构修改信息请分批上传");
            throw  new ResourceException("0013",
                "超过1100条机构修改信息请分批上传");
        }

        List<OrgImportCommBO> successBOs = new ArrayList<>();
        // Wrapped in synchronized views because the row tasks on the pool all add to these
        // collections at once; each task also receives the full rows list.
        List<OrgImportCommBO> successSyncList = Collections.synchronizedList(successBOs);
        List<OrgImportCommBO> failBOs = new ArrayList<>();
        List<OrgImportCommBO> failSyncList = Collections.synchronizedList(failBOs);
        Set<String> orgImportSet = new HashSet<>();
        Set<String> orgImportSetSync = Collections.synchronizedSet(orgImportSet);
        Set<String> provinceCodeSet = new HashSet<>();
        List<Future<String>> futureList = new ArrayList<>();
        Future<String> orgFuture = null;
        for (Row row : rows) {
            orgFuture = taskExecutor.submit(new BatchParseUpdateOrgCallableService(row, rows, successSyncList,
                failSyncList,orgImportSetSync, provinceCodeSet,organizationMapper));
            futureList.add(orgFuture);
        }
        if (CollectionUtils.isNotEmpty(futureList)) {
            // Waiting on every future in submission order ensures the lists are complete before
            // they are read below; the first task that threw makes get throw, which ends the
            // import without awaiting the remaining futures.
            for (Future<String> stringFuture : futureList) {
                stringFuture.get();
            }
        }
        logger.info("updateRows={}",rows.size());
        logger.info("updateSuccessBOs={}",successSyncList.size());
        logger.info("updateFailBOs={}",failSyncList.size());
        // All or nothing: if 1 of 800 rows fails, none of the other 799 are written.
        if (CollectionUtils.isEmpty(failSyncList)) {
            executeUpdateTaskNow(successSyncList);
        }
        orgRspBO.setSuccessBOs(null);
        orgRspBO.setFailuresBOs(failSyncList);
        orgRspBO.setRespCode("0000");
        orgRspBO.setRespDesc("操作成功");
        return orgRspBO;
    }


    /**
     * Starts a new thread and returns at once, so readXlsx reports "0000" without waiting for the
     * writes; inside, a parallel stream copies each row into an OrganisationPO, stamps the update
     * time and calls updateOrganisation.
     */
    private void executeUpdateTaskNow(List<OrgImportCommBO> successSyncList) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                successSyncList.stream().parallel().forEach(commBO -> {
                    OrganisationPO clonePO = (OrganisationPO) commBO.clone(OrganisationPO.class);
                    clonePO.setUpdateTime(new Date());
                    organizationMapper.updateOrganisation(clonePO);
                });
            }
        });
        thread.start();
    }


    /**
     * Returns null when the OSS config is missing or the download throws; the remote path is the
     * oss.auth.comm.filePath property joined directly to the request's file name, with no
     * separator added.
     */
    private File parserImportFile(OrgImportCommReqBO orgImportReqBO) {
        if (null == tkOssConfig) {
            logger.error("未初始化OSS配置");
            return null;
        }
        File file = null;
        try {
            //从OSS下载导入文件
             file = TkOssFileUtils.downloadFileFromPath(TkPropertiesUtils.getProperty("oss.auth.comm.filePath") + orgImportReqBO.getFileName(), tkOssConfig, true);
        } catch (Exception e) {
            logger.error("下载文件失败：",e);
            return file;
        }
        return file;
    }
}
