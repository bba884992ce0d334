/*
 * Project detail lookup by id. After checking that the request and projectId are present, it loads
 * the row by primary key and copies its properties into a ProjectInfoBO. When a status is set, it
 * adds the matching label from dictionary group 119. A missing project still gets code "0", with a
 * not-found message instead of an exception.
 */
package com.quanovio.authority.busi.impl.project;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dao.ProjectInfoMapper;
import com.quanovio.authority.po.DictionariesPO;
import com.quanovio.authority.po.ProjectInfoPO;
import com.quanovio.authority.project.bo.AuthProjectQryDetailServiceReqBO;
import com.quanovio.authority.project.bo.ProjectInfoBO;
import com.quanovio.authority.project.service.AuthProjectQryDetailService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.project.service.AuthProjectQryDetailService")
public class AuthProjectQryDetailServiceImpl implements AuthProjectQryDetailService {
    private static final Logger log = LoggerFactory.getLogger(AuthProjectQryDetailServiceImpl.class);
    @Autowired
    private ProjectInfoMapper projectInfoMapper;
    @Autowired
    private DictionariesMapper dictionariesMapper;

    @PostMapping("authProjectQryDetail")
    public ProjectInfoBO authProjectQryDetail(@RequestBody AuthProjectQryDetailServiceReqBO reqBO) {
        ProjectInfoBO projectInfoBO = new ProjectInfoBO();
        //1.0入参初始化判断
        initParam(reqBO);
        //2.0根据项目id查询项目信息
        ProjectInfoPO projectInfoPO = new ProjectInfoPO();
        // The lookup key is passed as a PO holding only the projectId.
        projectInfoPO.setProjectId(reqBO.getProjectId());
        ProjectInfoPO result = projectInfoMapper.selectByPrimaryKey(projectInfoPO);
        // With an object argument, isEmpty is true for null, so this branch covers a project id
        // with no row.
        if (StringUtils.isEmpty(result)) {
            projectInfoBO.setCode("0");
            projectInfoBO.setMessage("项目信息查询结果为空");
            return projectInfoBO;
        }
        BeanUtils.copyProperties(result, projectInfoBO);
        if (projectInfoBO.getStatus() != null) {
            // Labels come from dictionary group 119, matched on the status as a string; status 2
            // looks up value "2".
            Long pid = 119L;
            DictionariesPO dictionariesPO = dictionariesMapper.selectDicByDicVal(pid, projectInfoBO.getStatus().toString());
            projectInfoBO.setStatusStr(dictionariesPO.getDicLabel());
        }
        projectInfoBO.setCode("0");
        projectInfoBO.setMessage("项目信息查询结果成功");
        return projectInfoBO;

    }

    //1.0入参初始化判断
    private void initParam(AuthProjectQryDetailServiceReqBO reqBO) {
        // A null request body is rejected, since isEmpty(Object) is true for null.
        if (StringUtils.isEmpty(reqBO)) {
            throw new ZTBusinessException("入参reqBO不能为空");
        }
        // Only projectId is required; a missing id throws before any query.
        if (null == reqBO.getProjectId()) {
            throw new ZTBusinessException("入参项目id[projectId]不能为空");
        }
    }


}
