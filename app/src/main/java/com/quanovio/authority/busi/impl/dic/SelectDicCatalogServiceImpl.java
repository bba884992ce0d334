/*
 * Lists the dictionary catalog entries directly under a given parent and marks each one with
 * whether it has children of its own. One query fetches the direct children of the request's
 * parentId. For each child, a second query looks up entries whose parent value is that child's
 * dataId, and only whether that result is empty is kept, as hadSublevel. The list returned is the
 * one the first query produced, changed in place, so N children cost N+1 queries.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.SelectDicCatalogReqBO;
import com.quanovio.authority.dic.bo.SelectDicCatalogRspBO;
import com.quanovio.authority.dic.service.SelectDicCatalogService;
import com.quanovio.authority.po.DictionariesPO;
import com.quanovio.authority.station.bo.DataSourceRspBO;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 目录管理树形查询
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.SelectDicCatalogService")
public class SelectDicCatalogServiceImpl implements SelectDicCatalogService {
    private static final Logger log = LoggerFactory.getLogger(SelectDicCatalogServiceImpl.class);
    @Autowired
    private DictionariesMapper dictionariesMapper;

    @Override
    @PostMapping("selectDicCatalog")
    public SelectDicCatalogRspBO selectDicCatalog(@RequestBody SelectDicCatalogReqBO reqBO) {
        //查询父级下的字典目录
        List<DataSourceRspBO> dateSourceRspBOS = dictionariesMapper.selectDicCatalog(reqBO.getParentId());
        List<DictionariesPO> dictionariesPOS1 = new LinkedList<>();
        // A null or empty result skips the loop, and the response then carries that null or empty
        // list unchanged.
        if (dateSourceRspBOS != null && dateSourceRspBOS.size() > 0) {
            for (DataSourceRspBO dataSourceRspBO : dateSourceRspBOS) {
                //查询其子级目录
                List<DictionariesPO> dictionariesPOS = dictionariesMapper.selectDicBypDicVal(dataSourceRspBO.getDataId());
                // For example, a child with two sub-entries gets true and a child with none gets
                // false; a null result counts the same as an empty one.
                if (dictionariesPOS != null && dictionariesPOS.size() > 0) {
                    dataSourceRspBO.setHadSublevel(true);
                } else {
                    dataSourceRspBO.setHadSublevel(false);
                }
            }
        }
        SelectDicCatalogRspBO rspBO = new SelectDicCatalogRspBO();
        rspBO.setDicCatalogList(dateSourceRspBOS);
        return rspBO;
    }
}
