/*
 * Runs as a Runnable that walks a list of import rows in order, copies each into an OrganisationBO
 * and creates it through CreateOrganisationService. A create that throws is logged and saved as a
 * FileFailRecordPO through the mapper, and the loop moves on to the next row. When a row's
 * totalNum equals its 1-based position, a batch sync for that row's province code and batch source
 * follows it. Every input comes from the constructor and is read directly during run, so the
 * list's contents at that moment decide what gets created.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.FileFailRecordMapper;
import com.quanovio.authority.dao.po.FileFailRecordPO;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.CreateOrganisationService;
import com.quanovio.authority.user.bo.OrgImportCommBO;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 批量创建门店机构，失败记录写入失败记录表
 */
public class CreateOrganisationRunableService2 implements Runnable {

    private static final Logger logger = LoggerFactory.getLogger(CreateOrganisationRunableService2.class);

    /**
     * Iterated in order; a row's position in this list is what gets compared with its totalNum, so
     * reordering the list moves the sync point.
     */
    List<OrgImportCommBO> successSyncList;

    Long creatUserId;

    CreateOrganisationService organisationService;

    FileFailRecordMapper fileFailRecordMapper;

    /**
     * Passed unchanged as the third argument of every doSyncComm call.
     */
    String syncNow;

    public CreateOrganisationRunableService2(List<OrgImportCommBO> successSyncList, Long creatUserId,
        CreateOrganisationService organisationService,
        FileFailRecordMapper fileFailRecordMapper, String syncNow) {
        this.successSyncList = successSyncList;
        this.creatUserId = creatUserId;
        this.organisationService = organisationService;
        this.fileFailRecordMapper = fileFailRecordMapper;
        this.syncNow = syncNow;
    }

    @Override
    public void run() {
        int i = 0;
        for (OrgImportCommBO orgCommBO : successSyncList) {
            i +=1;
            // The copy starts from the row's own values; the setters below then override the id,
            // creator, depth and extra fields before the create.
            OrganisationBO orgBO = (OrganisationBO) orgCommBO.clone(OrganisationBO.class);
            orgBO.setOrganisationId(orgCommBO.getOrgId());
            orgBO.setCreatUserId(creatUserId);
            orgBO.setDeep(null);
            orgBO.setField1(orgCommBO.getProvinceCode());
            orgBO.setField3("1");
            orgBO.setSaleCycleDays(String.valueOf(orgCommBO.getSaleCycleDays()));
            try {
                organisationService.createOrganisation(orgBO);
            } catch (Exception e) {
                logger.error("门店创建失败:title={}",orgBO.getTitle());
                logger.error("门店创建批导失败",e);
                // Catching here keeps one failed row from stopping the rest, and the exception
                // message becomes the record's rsp text.
                FileFailRecordPO fileFailRecordPO = setValue(orgBO,e.getMessage());
                fileFailRecordMapper.insert(fileFailRecordPO);
            }
            // The batch sync runs only when the 1-based position i, as text, equals the row's
            // totalNum. For example, totalNum "12" triggers it after the twelfth item. It runs
            // whether or not that item's create succeeded.
            if (String.valueOf(i).equals(orgCommBO.getTotalNum())) {
                try {
                    logger.info("i= {},totalNum={} ,batchSource= {}",i,orgCommBO.getTotalNum(),
                        orgCommBO.getBatchSource());
                    organisationService.doSyncComm(orgCommBO.getProvinceCode(),orgCommBO.getBatchSource(),syncNow);
                } catch (Exception e) {
                    logger.error("门店批次同步失败",e);
                }
            }
        }
    }

    /**
     * Reads the BO after its setters ran, so creatUserId is the runner's own value; the record is
     * stamped with the current time.
     */
    private FileFailRecordPO setValue(OrganisationBO orgBO, String message) {
        FileFailRecordPO fileFailRecordPO = new FileFailRecordPO();
        fileFailRecordPO.setCreatTime(new Date());
        fileFailRecordPO.setCreatUserId(orgBO.getCreatUserId());
        fileFailRecordPO.setTitle(orgBO.getTitle());
        fileFailRecordPO.setProvinceCode(orgBO.getProvinceCode());
        fileFailRecordPO.setRsp(message);
        return fileFailRecordPO;
    }

}
