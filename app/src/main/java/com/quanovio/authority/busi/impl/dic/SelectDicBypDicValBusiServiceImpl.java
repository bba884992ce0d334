/*
 * Provides two read-only endpoints that turn dictionary rows into maps. selectDicBypDicVal maps
 * each dicVal to its dicLabel for the entries found by a parent dictionary value, in query order.
 * selectDicByAll groups the labels of all rows by dicVal. Neither endpoint writes data or opens a
 * transaction.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.SelectDicByAllReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.bo.SelectDicRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.po.DictionariesPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.SelectDicBypDicValBusiService")
public class SelectDicBypDicValBusiServiceImpl implements SelectDicBypDicValBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectDicBypDicValBusiServiceImpl.class);

    @Autowired
    private DictionariesMapper dictionariesMapper;

    @PostMapping(value = "selectDicBypDicVal")
    @Override
    public SelectDicBypDicValRspBO selectDicBypDicVal(@RequestBody SelectDicBypDicValReqBO reqBO) {
        List<DictionariesPO> poList = dictionariesMapper.selectDicBypDicVal(reqBO.getpDicVal());
        // A LinkedHashMap keeps the mapper's row order. When two rows share a dicVal, the later
        // label overwrites the earlier one, but the key keeps its first position.
        Map<String, String> dicMap = new LinkedHashMap<>();
        for (DictionariesPO dictionariesPO : poList) {
            dicMap.put(dictionariesPO.getDicVal(),dictionariesPO.getDicLabel());
        }

        SelectDicBypDicValRspBO dictionariesRspBO = new SelectDicBypDicValRspBO();
        dictionariesRspBO.setDicMap(dicMap);

        return dictionariesRspBO;
    }

    @PostMapping(value = "selectDicByAll")
    public SelectDicRspBO selectDicByAll(@RequestBody SelectDicByAllReqBO reqBO) {
        List<DictionariesPO> poList = dictionariesMapper.selectDicByAll();

        // A plain HashMap is used, so unlike the other endpoint the key order is not preserved.
        Map<String, List<String>> dicMap = new HashMap<>();
        // Each row rescans the whole list, so the work grows with the square of the row count;
        // 1,000 rows take a million comparisons.
        for (DictionariesPO dictionariesPO : poList) {
            List<String> menuCodes = new ArrayList<>();
            for (DictionariesPO po : poList) {
                // A blank or null dicVal collects nothing, so that row's key ends up mapped to an
                // empty list.
                if(!StringUtils.isBlank(dictionariesPO.getDicVal())){
                    if(dictionariesPO.getDicVal().equals(po.getDicVal())){
                        // Blank labels are dropped, but repeated non-blank labels are kept as
                        // often as they occur.
                        if(!StringUtils.isBlank(po.getDicLabel())){
                            menuCodes.add(po.getDicLabel());
                        }
                    }
                }
            }
            // Rows with the same dicVal rebuild an equal list and overwrite the entry with it. For
            // example, rows (A,x), (B,y), (A,z) give A→[x,z] and B→[y].
            dicMap.put(dictionariesPO.getDicVal(),menuCodes);
        }

        SelectDicRspBO dictionariesRspBO = new SelectDicRspBO();
        dictionariesRspBO.setDicMenuMap(dicMap);

        return dictionariesRspBO;
    }

}
