/*
 * REST endpoint that updates which stations are linked to an organisation tree path:
 * RoleGrantReqUtils.otherGrant turns the json string into "add" and "delete" sets of station ids,
 * each added id gets an OrgStationPO row unless one already exists, and each deleted id has its
 * row removed. Additions run before deletions, so an id found in both sets ends with no link.
 * Spring's @Transactional rolls everything back on a runtime exception.
 */
package com.quanovio.authority.busi.impl.manager;

import com.quanovio.authority.dao.OrgStationMapper;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.manager.bo.SaveAdminGrantStationsReqBO;
import com.quanovio.authority.manager.service.SaveAdminGrantStationsBusiService;
import com.quanovio.authority.po.OrgStationPO;
import com.quanovio.authority.po.Station;
import com.quanovio.authority.util.RoleGrantReqUtils;

import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SaveAdminGrantStationsBusiService")
public class SaveAdminGrantStationsBusiServiceImpl implements SaveAdminGrantStationsBusiService {

    private static final Logger log = LoggerFactory.getLogger(SaveAdminGrantStationsBusiServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(SaveAdminGrantStationsBusiServiceImpl.class);

    @Autowired
    private OrgStationMapper orgStationMapper;

    @Autowired
    private StationMapper stationMapper;

    @Transactional
    @PostMapping("saveAdminGrantStationsBusi")
    public void saveAdminGrantStationsBusi(@RequestBody SaveAdminGrantStationsReqBO saveAdminGrantStationsReqBO) {
        //机构树路径
        String orgTreePath = saveAdminGrantStationsReqBO.getOrgTreePath();
        //json数据
        String json = saveAdminGrantStationsReqBO.getJson();
		logger.info("orgTreePath===="+orgTreePath+",json====="+json);
        // Either key may be missing or map to an empty set; both cases skip that step.
        Map<String, Set<Long>> stringSetMap = RoleGrantReqUtils.otherGrant(json);
		//处理新增的所有岗位信息
        Set<Long> add = stringSetMap.get("add");
        if (add != null&&add.size()>0) {
			logger.info("新增的岗位id集合==="+add.toString());
			add.forEach(e -> {
				logger.info("新增的岗位id==="+String.valueOf(e));
				// Each id is resolved through its station row; an id with no row gives null here
				// and the next line throws, rolling back the whole request.
				Station station = stationMapper.selectByPrimaryKey(e);
				OrgStationPO PO = orgStationMapper.selectByOrgTreePathAndStation(orgTreePath,station.getStationId());
				// The lookup keeps the same station from being linked twice to one path, so
				// repeated requests add nothing new.
				if(PO == null){
					logger.info("新增orgStation表入参orgTreePath==="+orgTreePath+",岗位id==="+station.getStationId());
					OrgStationPO record = new OrgStationPO();
					record.setOrgTreePath(orgTreePath);
					record.setStationId(station.getStationId());
					orgStationMapper.insert(record);
				}

			});
        }
       //处理删除的所有岗位信息
		Set<Long> delete = stringSetMap.get("delete");
		if (delete != null && delete.size() > 0) {
			delete.forEach(e -> {
				logger.info("删除的岗位id==="+String.valueOf(e));
				Station station = stationMapper.selectByPrimaryKey(e);
				// Unlike the add path, no existing-link check is made before deleting.
				orgStationMapper.deleteByOrgTreePathAndStation(orgTreePath,station.getStationId());
			});
		}
    }
}
