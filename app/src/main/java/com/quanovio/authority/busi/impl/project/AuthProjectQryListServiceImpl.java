/*
 * Paged project search. The request's same-named fields are copied onto a ProjectInfoPO and passed
 * with a Page built from pageNo and pageSize to selectListPage. Each row becomes a ProjectInfoBO
 * with orgId taken from orgIdWeb and a status label looked up in dictionary group 119. The page
 * number and the totals read back from the Page follow the same path whether or not rows were
 * found.
 */
package com.quanovio.authority.busi.impl.project;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dao.ProjectInfoMapper;
import com.quanovio.authority.po.DictionariesPO;
import com.quanovio.authority.po.ProjectInfoPO;
import com.quanovio.authority.project.bo.AuthProjectQryListServiceReqBO;
import com.quanovio.authority.project.bo.ProjectInfoBO;
import com.quanovio.authority.project.service.AuthProjectQryListService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.project.service.AuthProjectQryListService")
public class AuthProjectQryListServiceImpl implements AuthProjectQryListService {
    private static final Logger log = LoggerFactory.getLogger(AuthProjectQryListServiceImpl.class);

    @Autowired
    private ProjectInfoMapper projectInfoMapper;
    @Autowired
    private DictionariesMapper dictionariesMapper;

    @PostMapping("authProjectQryList")
    public RspPage<ProjectInfoBO> authProjectQryList(@RequestBody AuthProjectQryListServiceReqBO reqBO) {
        // The same Page object is handed to the query and read afterwards for totalCount and
        // totalPages.
        Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        RspPage<ProjectInfoBO> rspBO = new RspPage<ProjectInfoBO>();
        ProjectInfoPO projectInfoPO = new ProjectInfoPO();
        BeanUtils.copyProperties(reqBO, projectInfoPO);
        //2.0项目信息分页条件查询
        List<ProjectInfoPO> resultList = projectInfoMapper.selectListPage(projectInfoPO, page);

        // A null or empty result still returns code "0", with an empty rows list rather than null.
        if (resultList == null || resultList.isEmpty()) {
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setCode("0");
            rspBO.setMessage("项目信息查询结果为空");
            rspBO.setRows(new ArrayList<ProjectInfoBO>());
            return rspBO;
        }
        //结果list非空时汇总信息
        List<ProjectInfoBO> rows = new ArrayList<ProjectInfoBO>();
        for (ProjectInfoPO po : resultList) {
            ProjectInfoBO projectInfoBO = new ProjectInfoBO();
            BeanUtils.copyProperties(po,projectInfoBO);
            // The response orgId comes from orgIdWeb, replacing any orgId that copyProperties set.
            projectInfoBO.setOrgId(po.getOrgIdWeb());
            // Rows without a status skip the label. Each row with a status makes one dictionary
            // query, matched on the status as a string.
            if (projectInfoBO.getStatus() != null) {
                Long pid = 119L;
                DictionariesPO dictionariesPO = dictionariesMapper.selectDicByDicVal(pid, projectInfoBO.getStatus().toString());
                projectInfoBO.setStatusStr(dictionariesPO.getDicLabel());
            }
            rows.add(projectInfoBO);
        }

        // The page number echoes the request rather than coming from the Page object.
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());

        rspBO.setRows(rows);
        rspBO.setCode("0");
        rspBO.setMessage("项目信息查询结果成功");
        return rspBO;
    }
}
