/*
 * Runnable that creates the stores of one import batch, using the list, user id, service and
 * failure mapper fixed at construction. Each OrgImportCommBO is cloned into an OrganisationBO and
 * given fixed values before createOrganisation is called. A failed creation is logged and stored
 * as a fail record, and the loop moves on to the next row.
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
 * 门店批导线程渗入服务
 */
public class CreateOrganisationRunableService implements Runnable {
    private final static Logger logger = LoggerFactory.getLogger(CreateOrganisationRunableService.class);
    private CreateOrganisationService organisationService;
    private List<OrgImportCommBO> reqBos;
    private Long creatUserId;
    /**
     * 导入异常数据记录操作
     */
    private FileFailRecordMapper fileFailRecordMapper;

    public CreateOrganisationRunableService(List<OrgImportCommBO> reqBos, Long creatUserId,
                                            CreateOrganisationService organisationService, FileFailRecordMapper fileFailRecordMapper) {
        this.reqBos = reqBos;
        this.creatUserId = creatUserId;
        this.organisationService = organisationService;
        this.fileFailRecordMapper = fileFailRecordMapper;
    }

    @Override
    public void run() {
        // A null list, or an exception from clone or from the fail-record insert, is not caught
        // and ends the run, leaving later rows unprocessed.
        for (OrgImportCommBO orgCommBO : reqBos) {
            OrganisationBO orgBO = orgCommBO.clone(OrganisationBO.class);
            orgBO.setOrganisationId(orgCommBO.getOrgId());
            orgBO.setCreatUserId(creatUserId);
            // Every imported store gets a null deep, the province code in field1 and "1" in
            // field3.
            orgBO.setDeep(null);
            orgBO.setField1(orgCommBO.getProvinceCode());
            orgBO.setField3("1");
            // If the getter returns a null object, String.valueOf stores the text "null"; a value
            // of 30 is stored as "30".
            orgBO.setSaleCycleDays(String.valueOf(orgCommBO.getSaleCycleDays()));
            try {
                organisationService.createOrganisation(orgBO);
            } catch (Exception e) {
                logger.error("门店创建失败:title={}", orgBO.getTitle());
                logger.error("门店创建批导失败", e);
                FileFailRecordPO fileFailRecordPO = setValue(orgBO, e.getMessage());
                fileFailRecordMapper.insert(fileFailRecordPO);
            }
        }
    }

    private FileFailRecordPO setValue(OrganisationBO orgBO, String message) {
        FileFailRecordPO fileFailRecordPO = new FileFailRecordPO();
        fileFailRecordPO.setCreatTime(new Date());
        fileFailRecordPO.setCreatUserId(orgBO.getCreatUserId());
        fileFailRecordPO.setTitle(orgBO.getTitle());
        // The province code comes from the cloned BO's own province code, not from field1.
        fileFailRecordPO.setProvinceCode(orgBO.getProvinceCode());
        fileFailRecordPO.setRsp(message);
        return fileFailRecordPO;
    }
}
