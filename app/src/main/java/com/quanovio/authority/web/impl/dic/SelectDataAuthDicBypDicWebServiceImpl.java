/*
 * Exposes a POST endpoint that lists the child dictionary entries of a parent value, limited to
 * the entries the user may see. It first asks the data-id service for the user's permitted ids
 * under fixed business and source codes. It then loads the entries by parent value, keeps those
 * whose id appears in that list and maps each value to its label.
 */
package com.quanovio.authority.web.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.SelectDataAuthDicBypDicWebReqBO;
import com.quanovio.authority.dic.bo.SelectDataAuthDicBypDicWebRspBO;
import com.quanovio.authority.dic.service.SelectDataAuthDicBypDicWebService;
import com.quanovio.authority.po.DictionariesPO;
import com.quanovio.authority.station.bo.SelectDataIdsByBusiCodeWebReqBO;
import com.quanovio.authority.station.bo.SelectDataIdsByBusiCodeWebRspBO;
import com.quanovio.authority.station.service.SelectDataIdsByBusiCodeWebService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.SelectDataAuthDicBypDicWebService")
public class SelectDataAuthDicBypDicWebServiceImpl implements SelectDataAuthDicBypDicWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectDataAuthDicBypDicWebServiceImpl.class);

    @Autowired
    private SelectDataIdsByBusiCodeWebService selectDataIdsByBusiCodeWebService;

    @Autowired
    private DictionariesMapper dictionariesMapper;

    @Override
    @PostMapping("selectDataAuthDicBypDicWeb")
    public SelectDataAuthDicBypDicWebRspBO selectDataAuthDicBypDicWeb(@RequestBody SelectDataAuthDicBypDicWebReqBO selectDataAuthDicBypDicWebReqBO) {

        // Only the user id comes from the caller; the business and source codes are fixed, so the
        // permission lookup always targets dictionary ids.
        SelectDataIdsByBusiCodeWebReqBO selectDataIdsByBusiCodeWebReqBO = new SelectDataIdsByBusiCodeWebReqBO();
        selectDataIdsByBusiCodeWebReqBO.setBusiCode("dic_data_list");
        selectDataIdsByBusiCodeWebReqBO.setSourceTypeCode("dic_id");
        selectDataIdsByBusiCodeWebReqBO.setUserId(selectDataAuthDicBypDicWebReqBO.getUserId());

        SelectDataIdsByBusiCodeWebRspBO dataIdsByBusiCodeWebRspBO = selectDataIdsByBusiCodeWebService.selectDataIdsByBusiCodeWeb(selectDataIdsByBusiCodeWebReqBO);
        List<String> dataIds = dataIdsByBusiCodeWebRspBO.getDataIds();

        SelectDataAuthDicBypDicWebRspBO rspBO = new SelectDataAuthDicBypDicWebRspBO();

        // With no permitted ids the mapper is not queried, and dicMap is left unset on the
        // response.
        if (dataIds != null && dataIds.size() > 0) {

            List<DictionariesPO> dictionariesPOS = dictionariesMapper.selectDicBypDicVal(selectDataAuthDicBypDicWebReqBO.getpDicVal());
            if (dictionariesPOS != null && dictionariesPOS.size() > 0) {
                // Insertion order follows the mapper's row order; a repeated value keeps its first
                // position but takes the later label.
                Map<String, String> dicMap = new LinkedHashMap<>();
                for (DictionariesPO dictionariesPO : dictionariesPOS) {
                    // Ids are matched as text, so dicId 42 matches "42" but not "042".
                    if (dataIds.contains(dictionariesPO.getDicId() + "")) {
                        dicMap.put(dictionariesPO.getDicVal(), dictionariesPO.getDicLabel());
                    }
                }
                // When rows are found but none is permitted, an empty map is still set, unlike the
                // unset map when no rows come back.
                rspBO.setDicMap(dicMap);
            }
        }

        return rspBO;
    }
}
