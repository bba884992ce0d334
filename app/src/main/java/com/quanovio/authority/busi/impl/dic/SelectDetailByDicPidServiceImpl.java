/*
 * Returns one page of dictionary entries under a given parent id. A Page is built from the
 * request's pageNo and pageSize and passed to updateInitialByPIdPage along with pId. The rows are
 * copied into DictionariesBO objects, and the totals are read back from that same Page object
 * after the query. Nothing is written, even though the mapper method's name starts with update.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.DictionariesBO;
import com.quanovio.authority.dic.bo.UpdateInitialByPIdPageReqBO;
import com.quanovio.authority.dic.service.SelectDetailByDicPidService;
import com.quanovio.authority.po.DictionariesPO;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.ListUtils;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.SelectDetailByDicPidService")
public class SelectDetailByDicPidServiceImpl implements SelectDetailByDicPidService {

    private static final Logger log = LoggerFactory.getLogger(SelectDetailByDicPidServiceImpl.class);

    @Autowired
    private DictionariesMapper dictionariesMapper;

    @PostMapping("updateInitialByPId")
    public RspPage<DictionariesBO> updateInitialByPId(@RequestBody UpdateInitialByPIdPageReqBO updateInitialByPIdPageReqBO){
        // The same Page instance must be passed to the query and read afterwards, because the
        // totals below come from it rather than from the returned list.
        Page page = new Page(updateInitialByPIdPageReqBO.getPageNo(), updateInitialByPIdPageReqBO.getPageSize());
        List<DictionariesPO> dicPId = dictionariesMapper.updateInitialByPIdPage(updateInitialByPIdPageReqBO.getpId(), page);
        RspPage<DictionariesBO> rsp = new RspPage();
        List<DictionariesBO> dictionariesBOS  = null;
        // A null or empty result leaves rows as null rather than an empty list.
        if (!(dicPId == null || dicPId.size() <= 0)) {
            dictionariesBOS = ListUtils.copyListProperties(dicPId, DictionariesBO.class);
        }
        // The page number is echoed from the request, so asking for page 5 of a two-page result
        // still returns pageNo 5 with null rows.
        rsp.setPageNo(updateInitialByPIdPageReqBO.getPageNo());
        // recordsTotal carries the row count recorded on the Page, while total below carries its
        // page count.
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(dictionariesBOS);
        rsp.setTotal(page.getTotalPages());
        return rsp;
    }

}
