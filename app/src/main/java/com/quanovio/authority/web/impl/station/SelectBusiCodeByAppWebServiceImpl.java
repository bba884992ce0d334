/*
 * Serves a POST endpoint that lists the station business entries tied to an application code. It
 * builds an internal request carrying only the application code and calls
 * SelectStaBusiByAppCodeService. Each returned StationBusinessBO is converted with BeanMapper into
 * a StationBusinessWebBO, so the service's own type is not returned to the caller.
 */
package com.quanovio.authority.web.impl.station;

import com.quanovio.authority.station.bo.SelectBusiCodeByAppWebReqBO;
import com.quanovio.authority.station.bo.SelectBusiCodeByAppWebRspBO;
import com.quanovio.authority.station.bo.SelectStaBusiByAppCodeReqBO;
import com.quanovio.authority.station.bo.SelectStaBusiByAppCodeRspBO;
import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.authority.station.bo.StationBusinessWebBO;
import com.quanovio.authority.station.service.SelectBusiCodeByAppWebService;
import com.quanovio.authority.station.service.SelectStaBusiByAppCodeService;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName SelectBusiCodeByAppWebServiceImpl
 * @Description 该接口为根据应用的编码查询出对应责任的服务类
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectBusiCodeByAppWebService")
public class SelectBusiCodeByAppWebServiceImpl implements SelectBusiCodeByAppWebService {
    private static final Logger log = LoggerFactory.getLogger(SelectBusiCodeByAppWebServiceImpl.class);


    @Autowired
    private SelectStaBusiByAppCodeService selectStaBusiByAppCodeService;

    @PostMapping("selectBusiCodByApp")
    public SelectBusiCodeByAppWebRspBO selectBusiCodByApp(@RequestBody SelectBusiCodeByAppWebReqBO reqBO) {
        SelectStaBusiByAppCodeReqBO selectStaBusiByAppCodeReqBO = new SelectStaBusiByAppCodeReqBO();
        // The application code is the only field forwarded to the service; it is not checked for
        // null here.
        selectStaBusiByAppCodeReqBO.setApplicationCode(reqBO.getApplicationCode());
        SelectStaBusiByAppCodeRspBO staBusiRspBO = selectStaBusiByAppCodeService.selectStaBusiByAppCode(selectStaBusiByAppCodeReqBO);
        SelectBusiCodeByAppWebRspBO rspBO = new SelectBusiCodeByAppWebRspBO();
        List<StationBusinessBO> stationBusinessBOS = staBusiRspBO.getStationBusinessBOS();
        // When the service returns null or an empty list, the setter is never called, so the
        // response's list stays at whatever a new SelectBusiCodeByAppWebRspBO holds instead of
        // being set to an empty list.
        if (stationBusinessBOS != null && stationBusinessBOS.size() > 0) {
            // BeanMapper.mapList converts the list element by element into the web type, giving
            // one StationBusinessWebBO per StationBusinessBO.
            List<StationBusinessWebBO> stationBusinessWebBOS = BeanMapper.mapList(stationBusinessBOS, StationBusinessWebBO.class);
            rspBO.setStationBusinessBOS(stationBusinessWebBOS);
        }
        return rspBO;
    }
}
