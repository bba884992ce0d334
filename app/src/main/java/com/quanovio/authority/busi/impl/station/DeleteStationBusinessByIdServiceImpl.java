/*
 * Deletes a station business record by authId after checking that it is unused. It loads the
 * record and fails if it is missing, then uses its busiCode to look for source bindings and for
 * stations bound to that business. If either lookup returns rows the delete is refused; otherwise
 * the record is removed by the same authId. All of this runs in one transaction.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.po.StationBusiness;
import com.quanovio.authority.station.bo.DeleteStationSourceReqBO;
import com.quanovio.authority.station.bo.SelectStationByBusiReqBO;
import com.quanovio.authority.station.bo.SelectStationSourceRspBO;
import com.quanovio.authority.station.service.DeleteStationBusinessByIdService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.DeleteStationBusinessByIdService")
public class DeleteStationBusinessByIdServiceImpl implements DeleteStationBusinessByIdService {

    private static final Logger log = LoggerFactory.getLogger(DeleteStationBusinessByIdServiceImpl.class);

    @Autowired
    StationBusinessMapper stationBusinessMapper;
    @Autowired
    StationSourceMapper stationSourceMapper;
    @Autowired
    StationConfigMapper stationConfigMapper;

    @Transactional
    @PostMapping(value = "deleteById")
    @Override
    public void deleteById(@RequestBody DeleteStationSourceReqBO deleteStationSourceReqBO) {

        //根据authId查询业务

        StationBusiness stationBusiness= stationBusinessMapper.selectByPrimaryKey(deleteStationSourceReqBO.getAuthId());
        // Both usage checks need the busiCode from this loaded row, so a missing row must stop
        // here before getBusiCode is called.
        if (stationBusiness == null) {
            throw new ZTBusinessException("该业务不存在");
        }

        //校验 该业务是否自己已经绑定源应用或源类型
        List<SelectStationSourceRspBO> rspBOS=stationSourceMapper.selectStationSourceByBusiCode(stationBusiness.getBusiCode());

        //校验 该业务是否已绑定岗位
        SelectStationByBusiReqBO selectStationByBusiReqBO=new SelectStationByBusiReqBO();

        // Only busiCode is set on the query, so the lookup is keyed on the business alone and not
        // on any particular station.
        selectStationByBusiReqBO.setBusiCode(stationBusiness.getBusiCode());

        List<String> strings=stationConfigMapper.selectStationByBusi(selectStationByBusiReqBO);
        // Both results are judged together after both queries have run; for example, no source
        // bindings but one bound station still rejects the delete.
        if ((rspBOS!=null&&rspBOS.size()>0)||(strings!=null&&strings.size()>0)){
            throw new ZTBusinessException("该业务已被使用，不可删除");
        }

        //删除业务
        stationBusinessMapper.deleteByPrimaryKey(deleteStationSourceReqBO.getAuthId());

    }
}
