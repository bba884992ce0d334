/*
 * Edits a user on the admin path. It reads the stored row, rejects a changed cell phone or email
 * already bound elsewhere, and when the type moves to or from "auth:tenant:manage" it moves
 * management of the tenant's root organisation: the org's m_user_id, the MANAGER_ORG row and the
 * request's mOrgId. On any type change it swaps the user's role grant, then writes the user row
 * and publishes a modify message carrying the user id. Everything runs in one transaction rolled
 * back on any Exception. The message is sent last, after every database write in the method has
 * run without throwing.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.ManagerOrgMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.AuthDistribute;
import com.quanovio.authority.po.ManagerOrg;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.role.bo.AuthDistributeBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.bo.UpdateUserBOReq;
import com.quanovio.authority.user.service.UpdateUserService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.mq.proxy.ProxyMessage;
import com.quanovio.plugin.mq.proxy.ProxyMessageProducer;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.UpdateUserService")
public class UpdateUserServiceImpl implements UpdateUserService {
    private static final Logger log = LoggerFactory.getLogger(UpdateUserServiceImpl.class);

    @Autowired
    private UserMapper userMapper;
    @Autowired
    private RoleMapper roleMapper;
    @Autowired
    private AuthDistributeMapper authDistributeMapper;//角色用户关联表
    @Autowired
    private TenantMapper tenantMapper;
    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private ManagerOrgMapper managerOrgMapper;

    /**
     * Producer used only for the modify notification at the end of updateUserByUserId.
     */
    @Resource(name = "dataSend")
    private ProxyMessageProducer dataSend;
    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;
    /**
     * Defaults to false. While false, a user can be made tenant manager even if the tenant already
     * has one.
     */
    @Value("${admin.need.switch:false}")
    private Boolean adminNeedSwitch;

    @Transactional(rollbackFor = Exception.class)
    @PostMapping("updateUserByUserId")
    public int updateUserByUserId(@RequestBody UpdateUserBOReq updateUserBOReq) {
        // The stored row is read first, so its old phone, email and type drive every check and
        // branch below.
        UserPO userPO = userMapper.selectUserInfo(updateUserBOReq.getUserIdReq());

        // The request's cell phone and email must be non-null, since equals is called on them. A
        // value equal to the stored one skips its uniqueness query.
        if (!updateUserBOReq.getCellPhoneReq().equals(userPO.getCellPhone())) {
            List<SelectUserByCellphoneBO> selectUserByCellphoneBOS = userMapper.selectUserByCellphone(updateUserBOReq.getCellPhoneReq(), "true");
            if (selectUserByCellphoneBOS != null && selectUserByCellphoneBOS.size() > 0) {
                throw new ZTBusinessException("该手机号已被绑定");
            }
        }

        if (!updateUserBOReq.getEmailReq().equals(userPO.getEmail())) {
            List<SelectUserByLoginNameRspBO> selectUserByEmailBOS = userMapper.queryUserByEmail(updateUserBOReq.getEmailReq());
            if (selectUserByEmailBOS != null && selectUserByEmailBOS.size() > 0) {
                throw new ZTBusinessException("该邮箱已被绑定");
            }
        }

        //修改项目管理员角色
        if(!updateUserBOReq.getType().equals(userPO.getType())){
            // The tenant is loaded on any type change, even when neither branch below uses it.
            TenantRspBO tenantRspBO = tenantMapper.selectTenantById(updateUserBOReq.getTenantIdReq());
            // The list only ever holds the tenant's root org id, so the loop and the batch calls
            // below each handle one organisation.
            List<Long> orgId = new LinkedList<>();
            orgId.add(tenantRspBO.getOrgRootId());
            //修改角色,如果该用户被修改为项目管理员,需要先判断原项目中是否已有管理员
            if(updateUserBOReq.getType().equals("auth:tenant:manage")){
                // With the switch on, an existing manager of the tenant blocks the change and
                // rolls back nothing, since nothing has been written yet.
                if (adminNeedSwitch) {
                    UserPO userInfoPO = userMapper.selectTenantManage(updateUserBOReq.getTenantIdReq());
                    if(userInfoPO != null){
                        throw new ZTBusinessException("修改失败，该租户已有管理员");
                    }
                }

                // mOrgId on the request is later written by updateUserByUserId, tying the new
                // manager to the root org.
                updateUserBOReq.setmOrgId(tenantRspBO.getOrgRootId());
                //同步修改机构表的m_user_id
                organizationMapper.updateOrgMuserId(orgId,updateUserBOReq.getUserIdReq());
                //向MANAGER_ORG表插入数据
                List<ManagerOrg> list = new ArrayList<>();
                // One ManagerOrg per org id, which here means one row for the root org.
                for(Long orgIdOne : orgId){
                    ManagerOrg managerOrg = new ManagerOrg();
                    managerOrg.setOrgId(orgIdOne);
                    managerOrg.setUserId(updateUserBOReq.getUserIdReq());
                    list.add(managerOrg);
                }
                managerOrgMapper.insertBatch(list);

            }else if(userPO.getType().equals("auth:tenant:manage")){//被修改用户的原角色是项目管理员,需要将关联的mOrgId置空
                // Demoting a tenant manager clears mOrgId, resets the root org's m_user_id to 0L
                // rather than null, and deletes the matching MANAGER_ORG row.
                updateUserBOReq.setmOrgId(null);
                //同步修改机构表的m_user_id
                organizationMapper.updateOrgMuserId(orgId,0L);
                //向MANAGER_ORG表删除数据
                ManagerOrg managerOrg = new ManagerOrg();
                // The delete is keyed by this user together with the org id list, so only this
                // user's link to the root org is removed.
                managerOrg.setOrgIds(orgId);
                managerOrg.setUserId(updateUserBOReq.getUserIdReq());
                managerOrgMapper.deleteByUserIdOrgIds(managerOrg);
            }

        }

        // The editor recorded is getUserId, while getUserIdReq identifies the edited user
        // throughout.
        updateUserBOReq.setUpdateUserId(updateUserBOReq.getUserId());
        updateUserBOReq.setUpdateTime(new Date());
        updateUserBOReq.setLoginNameReq(updateUserBOReq.getLoginNameReq());
        // The same type-change test as above, now used to swap the role grant. An unchanged type
        // leaves grants untouched.
        if(userPO != null && !userPO.getType().equals(updateUserBOReq.getType())) {
            updateUserBOReq.setType(updateUserBOReq.getType());
            /*** 查询原角色 **/
            Role oldRole = roleMapper.selectRoleByAuthId(userPO.getType());
            /*** 删除原授权 **/
            AuthDistributeBO delete = new AuthDistributeBO();
            delete.setUserId(updateUserBOReq.getUserIdReq());
            delete.setRoleId(oldRole.getRoleId());
            // The grant for the old type's role is deleted before the new one is inserted, so the
            // user ends with a grant for the new role.
            authDistributeMapper.deleteRoleByUserId(delete);
            /*** 授权新角色 **/
            Role newRole = roleMapper.selectRoleByAuthId(updateUserBOReq.getType());
            AuthDistribute authDistribute = new AuthDistribute();
            Sequence sequence = Sequence.getInstance();
            // A new sequence id is used as the grant's auth id.
            long l = sequence.nextId();
            authDistribute.setAuthId(l);
            authDistribute.setRoleId(newRole.getRoleId());
            authDistribute.setUserId(updateUserBOReq.getUserIdReq());
            authDistribute.setDisFlag(1);
            authDistributeMapper.insert(authDistribute);
        }
        // The user row is written after the org and grant changes, and its update count is what
        // the method returns.
        int result = userMapper.updateUserByUserId(updateUserBOReq);

        // The tag is "modify_", then the user tag constant, then "_" and the tenant id, and the
        // body is the user id as text. For example, tenant 7 and user 1001 give a tag ending "_7"
        // and a body of "1001".
        ProxyMessage proxyMessage = new ProxyMessage(dataSendTopic,"modify_" + Constants.MQ_DATA_SEND_TAG_USER + "_" + userPO.getTenantId(), userPO.getUserId()+"");
        dataSend.send(proxyMessage);
        return result;
    }
}
