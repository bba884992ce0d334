/*
 * Takes a posted batch of user records, turns each into a new SysUserPO and inserts them all with
 * one batch call inside a transaction that rolls back on any Throwable. Before mapping, it loads
 * the organisations returned by selectOrganizationsByField4("2") and keys their ids by auto code,
 * so each user's first org code can be turned into an org id. The result is TRUE only when the
 * list is non-empty and the batch insert reports a positive count. A null or empty list skips the
 * insert and returns FALSE.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.SysUserPO;
import com.quanovio.authority.syncInfo.bo.OrgBean;
import com.quanovio.authority.syncInfo.bo.SyncUserInfo;
import com.quanovio.authority.user.service.SyncUserService;
import com.quanovio.plugin.db.Sequence;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SyncUserService")
public class SyncUserServiceImpl implements SyncUserService {
    private static final Logger log = LoggerFactory.getLogger(SyncUserServiceImpl.class);

    private final UserMapper userMapper;
    private final OrganizationMapper orgMapper;

    /**
     * Both mappers come in through the constructor, so the final fields are set once and shared by
     * every request.
     */
    public SyncUserServiceImpl(UserMapper userMapper, OrganizationMapper orgMapper) {
        this.userMapper = userMapper;
        this.orgMapper = orgMapper;
    }

    /**
    * @Description 用户同步接口
    * @return java.lang.Boolean
    **/
    @Override
    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("syncFromSy")
    public Boolean syncFromSy(@RequestBody List<SyncUserInfo> list) {
        // Starting at FALSE makes a null or empty request return FALSE without touching the user
        // table.
        Boolean result =  Boolean.FALSE;

        //查询同步机构id,以auto_code建立map
        List<OrganisationPO> organisationPOS = orgMapper.selectOrganizationsByField4("2");
        // Maps auto code to org id, read only by the per-user lookup below. When two organisations
        // share an auto code, the later row overwrites the earlier one.
        Map<String, Long> behindOrgMap = new HashMap<>();
        for (OrganisationPO po : organisationPOS) {

            // Null and empty auto codes are left out, so a user with an empty org code finds no
            // entry and gets a null org id.
            if(!StringUtils.isEmpty(po.getAutoCode())){
                behindOrgMap.put(po.getAutoCode(), po.getOrgId());
            }
        }
        // One Sequence instance supplies every user id in the batch.
        Sequence sequence = Sequence.getInstance();
        // isNotEmpty is false for both null and empty lists, so both skip the insert.
        if (CollectionUtils.isNotEmpty(list)) {
            List<SysUserPO> poList = list.stream().map(e -> {
                SysUserPO po = new SysUserPO();
                //id
                long l = sequence.nextId();
                // The primary key comes from the sequence rather than the incoming data, so
                // posting the same records twice creates two sets of rows with different ids.
                po.setUserId(l);
                //更新时间
                po.setUpdateTime(new Date(e.getUpdateTime()));
                //用户名称
                po.setName(e.getName());
                //登录名
                po.setLoginName(e.getLoginName());
                //密码
                po.setPassword(e.getPassword());
                //邮箱
                po.setEmail(e.getEmail());
                //电话
                po.setCellPhone(e.getMobile());
                //用户类型
                po.setSyncUserType(e.getUserType());

                po.setSmsSetting(e.getSmsSetting());

                po.setHrPhoto(e.getHrPhoto());

                po.setShowFlag(e.getShowFlag());

                po.setEntryTime(e.getEntryTime());

                // The source's user number is stored as the employee number.
                po.setEmployeeNo(e.getUserNo());
                //用户角色
                po.setType("auth:default:manage");
                //用户来源
                po.setSource(1);
                //明细来源
                po.setDetailSource("11");
                //状态
                po.setStatus(0);
                // Only the first org entry is used. A user with a null or empty org list keeps org
                // code, position, grade and org id unset.
                if (CollectionUtils.isNotEmpty(e.getOrgList())) {
                    po.setOrgCode(((OrgBean) e.getOrgList().get(0)).getOrgCode());
                    po.setPosition(((OrgBean) e.getOrgList().get(0)).getPosition());
                    po.setGrade(((OrgBean) e.getOrgList().get(0)).getUserLevel());
                    // The org id is resolved through the auto-code map. For example, org code
                    // "A01" matches an organisation whose auto code is "A01" and whose id is 42,
                    // so org id is set to 42. A code with no match leaves org id null.
                    po.setOrgId(behindOrgMap.get(po.getOrgCode()));

                }
                // The source's sync id is kept alongside the newly generated user id.
                po.setSyncId(e.getSyncId());
                po.setUserState(e.getUserState());

                return po;
            }).collect(Collectors.toList());
            // All rows go in one call. Because of rollbackFor = Throwable.class, any failure here
            // leaves none of them inserted.
            int count = userMapper.batchInsert(poList);
            result = count > 0?Boolean.TRUE:Boolean.FALSE;
        }
        return result;
    }


}
