package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.authority.station.service.DycStationBusinessSelectPageService;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectPageReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectPageRspBO;
import com.quanovio.plugin.db.Page;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 岗位业务分页列表查询
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.DycStationBusinessSelectPageService")
public class DycStationBusinessSelectPageServiceImpl implements DycStationBusinessSelectPageService {

    @Autowired
    private StationBusinessMapper stationBusinessMapper;

    @Override
    @PostMapping("selectStationBusinessPage")
    public DycStationBusinessSelectPageRspBO selectStationBusinessPage(@RequestBody DycStationBusinessSelectPageReqBO req) {
        Map<String, String> map = new HashMap<>();
        map.put("applicationCode", req.getApplicationCode());
        map.put("busiName", req.getBusiName());
        Page<StationBusinessBO> page = new Page<>(req.getPageNo(), req.getPageSize());
        List<StationBusinessBO> stationBusinesses = stationBusinessMapper.selectStationBusinessPage(map, page);

        DycStationBusinessSelectPageRspBO rspBO = new DycStationBusinessSelectPageRspBO();
        rspBO.setRows(stationBusinesses);
        rspBO.setPageNo(req.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setCode("0");
        rspBO.setMessage("岗位业务查询成功");
        return rspBO;
    }
}
