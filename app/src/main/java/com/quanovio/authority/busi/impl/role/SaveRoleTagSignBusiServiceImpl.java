/*
 * Replaces the full set of tags linked to one role. The comma-separated tagIds string becomes one
 * RRoleTagPO per tag, each with a fresh Sequence id. The role's existing links are then deleted
 * and the new list is batch-inserted, all in one transaction rolled back on any Exception.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RRoleTagMapper;
import com.quanovio.authority.po.RRoleTagPO;
import com.quanovio.authority.role.bo.SaveRoleTagSignReqBO;
import com.quanovio.authority.role.service.SaveRoleTagSignBusiService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller exposing sign as a POST sub-path under the service-named base path.
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SaveRoleTagSignBusiService")
public class SaveRoleTagSignBusiServiceImpl implements SaveRoleTagSignBusiService {

    private static final Logger log = LoggerFactory.getLogger(SaveRoleTagSignBusiServiceImpl.class);

    @Autowired
    private RRoleTagMapper rRoleTagMapper;

	@Override
	@PostMapping(value = "sign")
	@Transactional(rollbackFor = Exception.class)
	public void sign(@RequestBody SaveRoleTagSignReqBO saveRoleTagSignReqBO) throws ZTBusinessException {
		// For example "3,7" gives ["3","7"] and "3,7," gives the same, since split drops trailing
		// empties; an empty string gives [""] and " 7" keeps its space, and both then fail in
		// parseLong.
		String[] tagIds = saveRoleTagSignReqBO.getTagIds().split(",");
		// The whole list is built before the delete, so a bad id stops the method before any
		// existing link is removed.
		List<RRoleTagPO> list = new ArrayList<>();
		for (String tagId : tagIds) {
			RRoleTagPO rRoleTagPO = new RRoleTagPO();
			rRoleTagPO.setAuthId(Sequence.getInstance().nextId());
			// The role id is parsed again on each pass but holds the same value for every record.
			rRoleTagPO.setRoleId(Long.parseLong(saveRoleTagSignReqBO.getRoleId()));
			rRoleTagPO.setTagId(Long.parseLong(tagId));
			list.add(rRoleTagPO);
		}
		// 先删除原来关联关系   然后插入新的配置
		RRoleTagPO deleltePO = new RRoleTagPO();
		// The delete record carries only the role id.
		deleltePO.setRoleId(Long.parseLong(saveRoleTagSignReqBO.getRoleId()));
		rRoleTagMapper.delete(deleltePO);
		rRoleTagMapper.insertBatch(list);
	}
}
