/*
 * Removes a role tag by setting its status to 1 rather than deleting its row. It then deletes the
 * role-tag links found by the tag's id, with both steps in one transaction.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RRoleTagMapper;
import com.quanovio.authority.dao.RoleTagMapper;
import com.quanovio.authority.po.RRoleTagPO;
import com.quanovio.authority.po.RoleTagPO;
import com.quanovio.authority.role.bo.UpdateRoleTagReqBO;
import com.quanovio.authority.role.service.DeleteRoleTagBusiService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.DeleteRoleTagBusiService")
public class DeleteRoleTagBusiServiceImpl implements DeleteRoleTagBusiService {

    private static final Logger log = LoggerFactory.getLogger(DeleteRoleTagBusiServiceImpl.class);

    @Autowired
    private RoleTagMapper roleTagMapper;

    @Autowired
    private RRoleTagMapper rRoleTagMapper;

    @Transactional(rollbackFor = Exception.class)
    @PostMapping("delete")
    public void delete(@RequestBody UpdateRoleTagReqBO reqBO) throws ZTBusinessException {

        // 更新标签

        RoleTagPO roleTagPO = new RoleTagPO();
        // Only tagId, status, updateUserId and updateTime are set on the object passed to
        // updateByPrimaryKey. A tagId that is not a number makes parseLong throw before anything
        // is written.
        roleTagPO.setTagId(Long.parseLong(reqBO.getTagId()));
        roleTagPO.setStatus(1);
        roleTagPO.setUpdateUserId(reqBO.getUserId());
        roleTagPO.setUpdateTime(new Date());
        roleTagMapper.updateByPrimaryKey(roleTagPO);

        // 删除标签关联

        RRoleTagPO rRoleTagPO = new RRoleTagPO();
        // The link condition carries only the tag id, so links are matched by tag whatever their
        // role.
        rRoleTagPO.setTagId(Long.parseLong(reqBO.getTagId()));
        rRoleTagMapper.delete(rRoleTagPO);
    }
}
