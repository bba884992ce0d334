/*
 * Adds a role tag after checking that neither its name nor its code is already taken. It then
 * inserts a new tag row with a sequence-generated id, status 0, and the caller as both creator and
 * updater.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleTagMapper;
import com.quanovio.authority.po.RoleTagPO;
import com.quanovio.authority.role.bo.CreateRoleTagReqBO;
import com.quanovio.authority.role.service.CreateRoleTagBusiService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

import java.util.Date;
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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.CreateRoleTagBusiService")
public class CreateRoleTagBusiServiceImpl implements CreateRoleTagBusiService {

    private static final Logger log = LoggerFactory.getLogger(CreateRoleTagBusiServiceImpl.class);

    @Autowired
    private RoleTagMapper roleTagMapper;

    /**
     * 新增角色标签
     */
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("create")
    public void create(@RequestBody CreateRoleTagReqBO createRoleTagReqBO) throws ZTBusinessException {

        RoleTagPO validPO = new RoleTagPO();
        validPO.setTagName(createRoleTagReqBO.getTagName());
        // The condition carries only the tag name, with no tenant or org set, so the name check is
        // not narrowed to the request's tenant or org.
        List<RoleTagPO> validList = roleTagMapper.selectByCondition(validPO);
        if(validList != null && validList.size() > 0){
            throw new ZTBusinessException("标签名称已存在");
        }

        // The same condition object is reused, so tagName is cleared first to leave the tag code
        // as the only value set for the second lookup.
        validPO.setTagName(null);
        validPO.setTagCode(createRoleTagReqBO.getTagCode());
        validList = roleTagMapper.selectByCondition(validPO);
        if(validList != null && validList.size() > 0){
            throw new ZTBusinessException("标签编码已存在");
        }

        RoleTagPO roleTagPO = new RoleTagPO();
        buildCreateRoleTag(createRoleTagReqBO, roleTagPO);
        roleTagMapper.insert(roleTagPO);
    }

    /**
     * Fills the new tag's fields. The id comes from Sequence rather than the database, status
     * starts at 0, and the request's userId fills both creator and updater. Both timestamps are
     * set from the current time.
     */
    private void buildCreateRoleTag(CreateRoleTagReqBO createRoleTagReqBO, RoleTagPO roleTagPO) {
        roleTagPO.setTagId(Sequence.getInstance().nextId());
        roleTagPO.setTagName(createRoleTagReqBO.getTagName());
        roleTagPO.setTagCode(createRoleTagReqBO.getTagCode());
        roleTagPO.setTagType(createRoleTagReqBO.getTagType());
        roleTagPO.setStatus(0);
        roleTagPO.setOrgId(createRoleTagReqBO.getOrgId());
        roleTagPO.setTenantId(createRoleTagReqBO.getTenantId());
        roleTagPO.setCreateUserId(createRoleTagReqBO.getUserId());
        roleTagPO.setUpdateUserId(createRoleTagReqBO.getUserId());
        roleTagPO.setCreateTime(new Date());
        roleTagPO.setUpdateTime(new Date());
    }
}
