/*
 * Returns one station data source by id, with its business name, application name and the display
 * name of its data type added. The source row is mapped straight into the response object. The
 * business is fetched by the source's business code, and the application through that business's
 * application code. The data type name comes from a dictionary: the dictionary service is asked
 * for all entries under the data source type parent value, and the source's data type, turned into
 * a string, is the key into the returned map.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.po.Application;
import com.quanovio.authority.po.StationBusiness;
import com.quanovio.authority.po.StationSource;
import com.quanovio.authority.station.bo.SelectStationSourceByIdReqBO;
import com.quanovio.authority.station.bo.SelectStationSourceByIdRspBO;
import com.quanovio.authority.station.service.SelectStationSourceByIdService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述: 根据数据源Id查询数据源详情
 *
 */
@RestController
@RequestMapping(path = {"AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationSourceByIdService"})
public class SelectStationSourceByIdServiceImpl implements SelectStationSourceByIdService {

    private static final Logger log = LoggerFactory.getLogger(SelectStationSourceByIdServiceImpl.class);

    @Autowired
    StationSourceMapper stationSourceMapper;
    @Autowired
    StationBusinessMapper stationBusinessMapper;
    @Autowired
    ApplicationMapper applicationMapper;
    @Autowired
    SelectDicBypDicValBusiService selectDicBypDicValBusiService;

    @Override
    @PostMapping(path={"selectStationSourceById"})
    public SelectStationSourceByIdRspBO selectStationSourceById(@RequestBody SelectStationSourceByIdReqBO authId) {
        // The source id is read from getAuthId on the request object, which is itself named
        // authId.
        StationSource stationSource = stationSourceMapper.selectStationSourceById(authId.getAuthId());
        // With no match, an empty response is returned before any other lookup, including the
        // dictionary call.
        if (stationSource == null) {
            return new SelectStationSourceByIdRspBO();
        }
        // Mapping into the response type itself puts the source's fields on the response directly.
        // The three names are set on top of them below.
        SelectStationSourceByIdRspBO rsp = BeanMapper.map(stationSource, SelectStationSourceByIdRspBO.class);

        StationBusiness stationBusines = stationBusinessMapper.selectByBusiCode(stationSource.getBusiCode());
        // The application is reached only through the business. A missing business gives a null
        // application without a second query.
        Application application = stationBusines == null ? null : applicationMapper.selectByAppCode(stationBusines.getApplicationCode());
        SelectDicBypDicValReqBO selectDicBypDicValReqBO = new SelectDicBypDicValReqBO();
        // Constants.DATA_SOURCE_TYPE is the parent value whose child entries make up the
        // dictionary map read below.
        selectDicBypDicValReqBO.setpDicVal(Constants.DATA_SOURCE_TYPE);
        SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(selectDicBypDicValReqBO);
        // dataType is turned into a string by concatenation so it can serve as the map key. For
        // example, a dataType of 1 is looked up as "1". A type with no dictionary entry leaves
        // dataTypeName null.
        String mapValue = selectDicBypDicValRspBO.getDicMap().get(stationSource.getDataType()+"");

        rsp.setDataTypeName(mapValue);
        // A missing business or application leaves its name unset on the response, while
        // dataTypeName has already been set.
        if (stationBusines != null) {
            rsp.setBusiName(stationBusines.getBusiName());
        }
        if (application != null) {
            rsp.setApplicationName(application.getApplicationName());
        }

        return rsp;
    }
}
