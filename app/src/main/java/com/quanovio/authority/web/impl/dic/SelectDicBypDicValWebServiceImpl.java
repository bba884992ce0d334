/*
 * Exposes a POST endpoint that forwards the parent dictionary value to the business service and
 * returns that service's value-to-label map in a web response object.
 */
package com.quanovio.authority.web.impl.dic;

import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValWebReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValWebRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.dic.service.SelectDicBypDicValWebService;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.SelectDicBypDicValWebService")
public class SelectDicBypDicValWebServiceImpl implements SelectDicBypDicValWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectDicBypDicValWebServiceImpl.class);

    @Autowired
    SelectDicBypDicValBusiService selectDicBypDicValBusiService;

    @Override
    @PostMapping("selectDicBypDicVal")
    public SelectDicBypDicValWebRspBO selectDicBypDicVal(@RequestBody SelectDicBypDicValWebReqBO selectDicBypDicValWebReqBO) {
        SelectDicBypDicValReqBO reqBO = new SelectDicBypDicValReqBO();
        reqBO.setpDicVal(selectDicBypDicValWebReqBO.getpDicVal());

        SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(reqBO);
        // A null map from the service reaches the setter unchanged, giving a response without
        // dicMap.
        Map<String, String> dicMap = selectDicBypDicValRspBO.getDicMap();
        SelectDicBypDicValWebRspBO rspBO = new SelectDicBypDicValWebRspBO();
        rspBO.setDicMap(dicMap);
        return rspBO;
    }

}
