/*
 * One POST endpoint creates a project row. It validates the request, takes a new id from the
 * Sequence singleton and copies same-named request fields onto a ProjectInfoPO. It then sets the
 * creator and creation time, defaults the status, inserts the row and returns code "0", or throws
 * if no row was inserted.
 */
package com.quanovio.authority.busi.impl.project;

import com.quanovio.authority.dao.ProjectInfoMapper;
import com.quanovio.authority.po.ProjectInfoPO;
import com.quanovio.authority.project.bo.AuthProjectAddServiceReqBO;
import com.quanovio.authority.project.service.AuthProjectAddService;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.project.service.AuthProjectAddService")
public class AuthProjectAddServiceImpl implements AuthProjectAddService {
    private static final Logger log = LoggerFactory.getLogger(AuthProjectAddServiceImpl.class);
    @Autowired
    private ProjectInfoMapper projectInfoMapper;

    @PostMapping("authProjectAdd")
    public RspBaseBO authProjectAdd(@RequestBody AuthProjectAddServiceReqBO reqBO){
        RspBaseBO rspBO = new RspBaseBO();
        //1.0入参初始化判断
        initParam(reqBO);
        //2.0项目信息新增
        Long projectId = Sequence.getInstance().nextId();
        ProjectInfoPO projectInfoPO = new ProjectInfoPO();
        BeanUtils.copyProperties(reqBO,projectInfoPO);
        // Set after copyProperties, so the generated id replaces any projectId carried in the
        // request.
        projectInfoPO.setProjectId(projectId);
        //2.1设置创建人id
        projectInfoPO.setCreateUserId(reqBO.getUserId());
        projectInfoPO.setCreateTime(new Date());
        // A missing status is stored as 0; a status sent by the client is kept.
        if (null == projectInfoPO.getStatus()){
            projectInfoPO.setStatus(0);
        }
        int insert = projectInfoMapper.insert(projectInfoPO);
        // An insert count below 1 means no row was written, which is turned into a business
        // exception.
        if (insert<1){
            throw new ZTBusinessException("项目信息新增失败");
        }
        rspBO.setCode("0");
        rspBO.setMessage("项目信息新增成功");
        return rspBO;
    }
    //1.0入参初始化判断
    private void initParam(AuthProjectAddServiceReqBO reqBO) {
        // Spring's StringUtils.isEmpty(Object) is true for null, so a null request body is
        // rejected here.
        if (StringUtils.isEmpty(reqBO)){
            throw new ZTBusinessException("入参reqBO不能为空");
        }
        // Only null is rejected; an empty project name passes.
        if (null == reqBO.getProjectName()){
            throw new ZTBusinessException("入参项目名称[projectName]不能为空");
        }
    }
}
