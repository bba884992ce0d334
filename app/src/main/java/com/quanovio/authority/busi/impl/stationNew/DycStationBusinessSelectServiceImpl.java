/*
 * Returns one station business together with the station sources filed under its business code.
 * The request id goes into the station module's business query, the business it finds supplies its
 * busiCode, and that code drives a second query for the sources. Those sources are copied into
 * DycStationSourceBO entries on the response. The two lookups have to run in this order, because
 * the second needs the code read from the result of the first.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.SelectByBusiCodeReqBO;
import com.quanovio.authority.station.bo.SelectStationBusinessReqBO;
import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.authority.station.service.SelectByBusiCodeService;
import com.quanovio.authority.station.service.SelectStationBusinessService;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectRspBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceBO;
import com.quanovio.authority.stationNew.service.DycStationBusinessSelectService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据id查询岗位业务及其岗位数据范围
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationBusinessSelectService")
public class DycStationBusinessSelectServiceImpl implements DycStationBusinessSelectService {

    private static final Logger log = LoggerFactory.getLogger(DycStationBusinessSelectServiceImpl.class);

    @Autowired
    private SelectStationBusinessService selectStationBusinessService;
    @Autowired
    private SelectByBusiCodeService selectByBusiCodeService;

    @Override
    @PostMapping("selectStationBusiness")
    public DycStationBusinessSelectRspBO selectStationBusiness(@RequestBody DycStationBusinessSelectReqBO dycStationBusinessSelectReqBO) {
        SelectStationBusinessReqBO businessReqBO = BeanMapper.map(dycStationBusinessSelectReqBO, SelectStationBusinessReqBO.class);
        // The business request names the id businessId.
        businessReqBO.setBusinessId(dycStationBusinessSelectReqBO.getAuthId());
        // The business read here supplies the code for the sources query; if getStationBusinessBO
        // returns null, the call stops at getBusiCode with a NullPointerException.
        StationBusinessBO stationBusinessBO = selectStationBusinessService.selectStationBusiness(businessReqBO).getStationBusinessBO();

        SelectByBusiCodeReqBO sourcesReqBO = new SelectByBusiCodeReqBO();
        sourcesReqBO.setBusiCode(stationBusinessBO.getBusiCode());

        // The response starts as a copy of the business's matching properties, and the sources
        // list, code and message are set afterwards, so those setters win over anything the copy
        // filled in.
        DycStationBusinessSelectRspBO rspBO = BeanMapper.map(stationBusinessBO, DycStationBusinessSelectRspBO.class);
        // mapList turns each source returned for this business code into a DycStationSourceBO; if
        // no source is found, the response gets whatever list the service returned for none.
        rspBO.setStationSources(BeanMapper.mapList(
                selectByBusiCodeService.selectByBusiCode(sourcesReqBO).getSelectByBusiCodeRspBO(), DycStationSourceBO.class));
        rspBO.setCode("0");
        rspBO.setMessage("岗位业务查询成功");
        return rspBO;
    }
}
