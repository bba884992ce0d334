/*
 * Serves one page of dictionary catalog entries filtered by label. The requested page number and
 * size build a Page, which the mapper query receives together with the label. The rows that come
 * back are copied into a new list of DictionariesBO. The response echoes the requested page number
 * and takes its page total and record total from that same Page object once the query has run.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.DictionariesBO;
import com.quanovio.authority.dic.bo.SelectDicCataLogPageReqBO;
import com.quanovio.authority.dic.service.SelectDicCatalogPageService;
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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.SelectDicCatalogPageService")
public class SelectDicCatalogPageServiceImpl implements SelectDicCatalogPageService {

    private static final Logger log = LoggerFactory.getLogger(SelectDicCatalogPageServiceImpl.class);

    @Autowired
    DictionariesMapper dictionariesMapper;

    @Override
    @PostMapping("selectDicCatalogPage")
    public RspPage<DictionariesBO> selectDicCatalogPage(@RequestBody SelectDicCataLogPageReqBO selectDicCataLogPageReqBO){
        // The same Page instance goes to the query and is read afterwards for the totals, so it
        // must not be replaced between those two steps.
        Page page = new Page(selectDicCataLogPageReqBO.getPageNo(),selectDicCataLogPageReqBO.getPageSize());
        List<DictionariesBO> dicCatalog=dictionariesMapper.selectDicCatalogPage(selectDicCataLogPageReqBO.getDicLabel(),page);
        List<DictionariesBO> dictionariesBOS= ListUtils.copyListProperties(dicCatalog,DictionariesBO.class);
        //封装返回对象
        RspPage<DictionariesBO> rsp=new RspPage<>();
        rsp.setPageNo(selectDicCataLogPageReqBO.getPageNo());
        rsp.setRows(dictionariesBOS);
        // The Page handed to the query is the only source of both totals, so these reads must stay
        // after that call; setTotal gets the page count and setRecordsTotal gets the row count.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        return rsp;
    }
}
