/*
 * Updates an existing project record. authProjectUpdate first runs initParam and then checks by
 * primary key that the project exists. It then copies the request onto a PO and writes it with the
 * update user and time. A missing project returns code "0" with an empty-result message rather
 * than an error, while an update that touches no rows throws ZTBusinessException.
 */
package com.quanovio.authority.busi.impl.project;

import com.quanovio.authority.dao.ProjectInfoMapper;
import com.quanovio.authority.po.ProjectInfoPO;
import com.quanovio.authority.project.bo.AuthProjectUpdateServiceReqBO;
import com.quanovio.authority.project.service.AuthProjectUpdateService;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.project.service.AuthProjectUpdateService")
public class AuthProjectUpdateServiceImpl implements AuthProjectUpdateService {
    private static final Logger log = LoggerFactory.getLogger(AuthProjectUpdateServiceImpl.class);

    @Autowired
    private ProjectInfoMapper projectInfoMapper;

    @PostMapping("authProjectUpdate")
    public RspBaseBO authProjectUpdate(@RequestBody AuthProjectUpdateServiceReqBO reqBO) {

        RspBaseBO rspBO = new RspBaseBO();
        initParam(reqBO);

        ProjectInfoPO projectInfoPO = new ProjectInfoPO();
        projectInfoPO.setProjectId(reqBO.getProjectId());
        ProjectInfoPO result = projectInfoMapper.selectByPrimaryKey(projectInfoPO);
        // Spring's StringUtils.isEmpty(Object) is true for null or "", so for a PO it works as a
        // null check.
        if(StringUtils.isEmpty(result)){
            rspBO.setCode("0");
            rspBO.setMessage("项目信息查询结果为空");
            return rspBO;
        }

        // copyProperties copies every matching property from the request, nulls included. The PO's
        // projectId is therefore taken from reqBO again, and the looked-up result is used only for
        // the existence check.
        BeanUtils.copyProperties(reqBO,projectInfoPO);
        projectInfoPO.setUpdateUserId(reqBO.getUserId());
        projectInfoPO.setUpdateTime(new Date());
        // Only a row count below 1 counts as failure, and the exception replaces the success
        // response.
        int update = projectInfoMapper.update(projectInfoPO);
        if(update<1){
            throw new ZTBusinessException("项目信息维护失败");
        }
        rspBO.setCode("0");
        rspBO.setMessage("项目信息维护成功");
        return rspBO;
    }

    /**
     * initParam throws before any database access when the request or its projectId is null.
     */
    private void initParam(AuthProjectUpdateServiceReqBO reqBO){
        if(StringUtils.isEmpty(reqBO)){
            throw new ZTBusinessException("入参reqBO不能为空");
        }
        if(null==reqBO.getProjectId()){
            throw new ZTBusinessException("入参项目id[projectId]不能为空");
        }

    }
}
