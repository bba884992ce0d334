/*
 * Exposes two POST endpoints that create login accounts for a tenant, plus a private helper that
 * pushes a new user to an external HTTP endpoint. insertUser checks one request against existing
 * login names, cellphones and emails (each check gated by a config switch), builds a UserPO, fills
 * password columns according to passCreate, inserts the user and then one AuthDistribute row
 * linking it to the role found by its type. Tenant-manager users are also attached to their
 * tenant's root organization. insertBatchUser builds every user and role link in memory first and
 * writes them with two batch inserts. Both endpoints run in one transaction each, so a thrown
 * exception rolls back every insert made so far.
 */
package com.quanovio.authority.busi.impl.user;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.ManagerOrgMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.email.bo.MessageBO;
import com.quanovio.authority.email.service.EamilServcie;
import com.quanovio.authority.po.AuthDistribute;
import com.quanovio.authority.po.ManagerOrg;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.user.bo.AddUserListReqBO;
import com.quanovio.authority.user.bo.AddUserReqBO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.service.AddManageUserService;
import com.quanovio.authority.util.EncryptUtils;
import com.quanovio.authority.util.OsworkflowHttpsUtil;
import com.quanovio.authority.util.PasswordGenerator;
import com.quanovio.authority.util.SaltUtils;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 添加用户接口实现类
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.AddManageUserService")
public class AddManageUserServiceImpl implements AddManageUserService {

    private static final Logger log = LoggerFactory.getLogger(AddManageUserServiceImpl.class);

    /**
     * Plain-text initial password from configuration; modes 1 and batch store it in the
     * initialPassword column, and syncLowcode sends it as the password.
     */
    @Value("${INITIAL_PASSWORD:1qaz@WSX}")
    private String PASSWORD;

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private RoleMapper roleMapper;

    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private TenantMapper tenantMapper;

    @Autowired
    private ManagerOrgMapper managerOrgMapper;

    @Autowired
    private EamilServcie eamilServcie;

    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;

    /**
     * When true, insertUser rejects a cellphone already attached to an existing user.
     */
    @Value("${cellphone.switch:true}")
    private Boolean cellphoneSwitch;

    /**
     * When true, insertUser rejects an email already attached to a different user.
     */
    @Value("${email.switch:true}")
    private Boolean emailSwitch;

    /**
     * When true, a blank cellphone in the request is rejected even if cellphoneSwitch is off.
     */
    @Value("${cellphone.need.switch:true}")
    private Boolean cellphoneNeedSwitch;

    /**
     * Digest name passed to EncryptUtils for both hashing rounds of a request-supplied password.
     */
    @Value("${password.encryptType:SHA-256}")
    private String encryptType;

    /**
     * When true, a tenant may hold only one user of type auth:tenant:manage.
     */
    @Value("${admin.need.switch:false}")
    private Boolean adminNeedSwitch;

    // 是否发送邮箱
    @Value("${isSendMail:false}")
    private boolean isSendMail;

    @Autowired
    private EncryptUtils encryptUtils;

    // 同步低代码接口开关
    @Value("${syncLowCodeEnable:false}")
    private boolean syncLowCodeEnable;
    // 同步低代码接口
    @Value("${syncLowCodeUrl:https://lowcode.example/api/user/udpSignUp}")
    private String syncLowCodeUrl;

    /**
     * Order matters here: every validation runs before any write, the user row is inserted before
     * its role link, and the root-organization link comes last. A business exception from any step
     * undoes the earlier inserts through rollbackFor.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("insertUser")
    public Long insertUser(@RequestBody AddUserReqBO addUserReqBO) {
        // A missing passCreate is treated as mode 1, so later branches can compare it with ==
        // without a null unboxing failure.
        if (addUserReqBO.getPassCreate() == null){
            addUserReqBO.setPassCreate(1);
        }
        // Mode 2 means the caller supplies the password, so it must be present before anything is
        // queried.
        if (addUserReqBO.getPassCreate() == 2 && StringUtils.isEmpty(addUserReqBO.getPasswordReq())) {
            throw new ZTBusinessException("入参密码不能为空");
        }

        Long userId = 0L;
        String pass = "";
        String cellPhone = "";
        String loginName = "";

        // Any existing row with the same login name blocks creation; the unique key at insert time
        // is a second guard.
        List<SelectUserByLoginNameRspBO> selectUserByLoginNameRspBOS = userMapper.checkUserByLoginName(addUserReqBO.getLoginNameReq());
        if (selectUserByLoginNameRspBOS != null && !selectUserByLoginNameRspBOS.isEmpty()) {
            throw new ZTBusinessException("该用户名已被占用");
        }
        if (cellphoneSwitch) {
            // Rows with a non-empty type count as occupied, otherwise rows with a non-empty
            // registerType count as bound; rows with both empty do not block the new user.
            List<SelectUserByCellphoneBO> selectUserByCellphoneBOS = userMapper.selectUserByCellphone (addUserReqBO.getCellPhoneReq (), "true");
            if (selectUserByCellphoneBOS != null && !selectUserByCellphoneBOS.isEmpty()) {
                for(SelectUserByCellphoneBO userByCellphoneBO : selectUserByCellphoneBOS){
                    if(StringUtils.isNotEmpty (userByCellphoneBO.getType ())){
                        throw new ZTBusinessException("该手机号已被占用");
                    } else if(StringUtils.isNotEmpty (userByCellphoneBO.getRegisterType ())){
                        throw new ZTBusinessException("该手机号已被绑定");
                    }
                }

            }
        }
        if (emailSwitch) {
            List<SelectUserByLoginNameRspBO> selectUserByEmailBOS = userMapper.queryUserByEmail(addUserReqBO.getEmailReq());
            if (selectUserByEmailBOS != null && !selectUserByEmailBOS.isEmpty()) {
                for (SelectUserByLoginNameRspBO selectUserByEmailBO:selectUserByEmailBOS){
                    // Rows belonging to the same authUserId being created are skipped, so only
                    // another user's email triggers the occupied or bound errors.
                    if(!selectUserByEmailBO.getUserId().equals(addUserReqBO.getAuthUserId())){
                        if(StringUtils.isNotEmpty (selectUserByEmailBO.getType ())){
                            throw new ZTBusinessException("该邮箱已被占用");
                        } else if(StringUtils.isNotEmpty (selectUserByEmailBO.getRegisterType ())){
                            throw new ZTBusinessException("该邮箱已被绑定");
                        }
                    }
                }
            }
        }
        //手机号必填开关打开时，手机号为空则校验不通过
        if(cellphoneNeedSwitch && StringUtils.isEmpty(addUserReqBO.getCellPhoneReq())){
            throw new ZTBusinessException("手机号不能为空");
        }
        //创建租户管理员时若租户已存在管理员，则默认只允许创建一个租户管理员
        if (addUserReqBO.getType().equals("auth:tenant:manage") && adminNeedSwitch) {
            UserPO userInfoPO = userMapper.selectTenantManage(addUserReqBO.getTenantIdReq());
            if (userInfoPO != null) {
                throw new ZTBusinessException("创建用户失败，该租户已有管理员");
            }
        }
        // The user id comes from the request (authUserId), not from a sequence, so the caller must
        // supply a unique value; status 0 marks the account valid.
        UserPO userPO = new UserPO();
        userPO.setUserId(addUserReqBO.getAuthUserId());
        userId = userPO.getUserId();
        userPO.setSource(addUserReqBO.getSource());
        userPO.setDetailSource(addUserReqBO.getDetialSource());
        userPO.setStatus(0); // 注册用户时设置为有效
        userPO.setType(addUserReqBO.getType());
        // 区分注册用户
        userPO.setRegisterType(addUserReqBO.getRegisterType());

        userPO.setOrgId(addUserReqBO.getOrgIdReq());
        userPO.setTenantId(addUserReqBO.getTenantIdReq());
        userPO.setLoginName(addUserReqBO.getLoginNameReq());
        loginName = userPO.getLoginName();
        userPO.setName(addUserReqBO.getNameReq());
        userPO.setCellPhone(addUserReqBO.getCellPhoneReq());
        cellPhone = userPO.getCellPhone();
        userPO.setEmail(addUserReqBO.getEmailReq());
        userPO.setmOrgId(addUserReqBO.getMOrgId());
        userPO.setCreateUserId(addUserReqBO.getUserId());

        userPO.setField1(addUserReqBO.getField1());
        userPO.setRemark(addUserReqBO.getRemark());


        // Source selects which extra profile fields are copied: 1 copies position, grade, employee
        // number and on-work flag, 2 copies expiry date and group account, 0 copies expiry date
        // and work year; any other value copies none of them.
        if (addUserReqBO.getSource() == 1) {
            userPO.setPosition(addUserReqBO.getPosition());
            userPO.setGrade(addUserReqBO.getGrade());
            userPO.setEmployeeNo(addUserReqBO.getEmployeeNo());
            userPO.setOnWorkFlag(addUserReqBO.getOnWorkFlag());
        }
        if (addUserReqBO.getSource() == 2) {
            userPO.setExpDate(addUserReqBO.getExpDate());
            userPO.setGroupAccount(addUserReqBO.getGroupAccount());
        }
        if (addUserReqBO.getSource() == 0) {
            userPO.setExpDate(addUserReqBO.getExpDate());
            userPO.setWorkYear(addUserReqBO.getWorkYear());
        }

        // 处理密码  并添加初始密码
        if(addUserReqBO.getPassCreate() == null || addUserReqBO.getPassCreate() == 1){
            userPO.setInitialPassword(PASSWORD);
            pass = PASSWORD;
        }else {
            // Mode 2 hashes twice: with password p and a fresh 8-character salt s, the stored
            // password is encrypt(encrypt(p) + s) and s is stored beside it, so a login check must
            // repeat both rounds with the same salt.
            if (addUserReqBO.getPassCreate() == 2) {
                String encrypt = encryptUtils.encryptByType(addUserReqBO.getPasswordReq(), encryptType);
                String salt = SaltUtils.getSerialNo(8);
                String pwd = encryptUtils.encryptByType(encrypt + salt, encryptType);
                userPO.setSalt(salt);
                userPO.setPassword(pwd);
                pass = addUserReqBO.getPasswordReq();
            } else if (addUserReqBO.getPassCreate() == 3) {
                // Mode 3 stores a generated password as the initial password; any passCreate other
                // than 1, 2 or 3 leaves both password columns unset.
                String stringRandom = PasswordGenerator.generatePassword();
                userPO.setInitialPassword(stringRandom);

                // The generated password is mailed only when mail sending is enabled and the user
                // has a non-blank email; a failed send aborts creation before the user is
                // inserted.
                if (isSendMail && StringUtils.isNotBlank(userPO.getEmail())) {
                    MessageBO messageBO = new MessageBO();
                    messageBO.setToEmail(userPO.getEmail());
                    messageBO.setSubject("用户注册通知");
                    //设置邮件正文
                    messageBO.setContent("尊敬的" + userPO.getName() + ",您在[塔基 • 管理支撑平台]的账号" + userPO.getLoginName() + "密码为：" + stringRandom + "，请妥善保管！若非本人操作，请立即联系管理员！[示例企业]");
                    Boolean check = eamilServcie.sendEmail(messageBO);
                    if (!check) {
                        throw new ZTBusinessException("发送邮件失败！");
                    }
                }
                pass = stringRandom;
            }
        }

        // A duplicate key from the insert is reported as a duplicate login name, which covers a
        // race with another request passing the earlier login-name check.
        try {
            userMapper.insertUser(userPO);
        } catch (DuplicateKeyException e) {
            throw new ZTBusinessException("用户登录名不能重复");
        }
        // The role is looked up by the user's type string, and the new user gets one
        // AuthDistribute row for it with a sequence-generated id and disFlag 1.
        Role role = roleMapper.selectRoleByAuthId(addUserReqBO.getType());
        AuthDistribute authDistribute = new AuthDistribute();
        Sequence sequence = Sequence.getInstance();
        long l = sequence.nextId();
        authDistribute.setAuthId(l);
        authDistribute.setUserId(userPO.getUserId());
        authDistribute.setRoleId(role.getRoleId());
        authDistribute.setDisFlag(1);
        authDistributeMapper.insert(authDistribute);

        // 若是租户管理员则需要将该用户添加为根机构的管理员
        if (addUserReqBO.getType().equals("auth:tenant:manage")) {
            List<Long> orgId = new LinkedList<>();
            // The tenant's root organization gets this user as its manager, and a ManagerOrg row
            // records the same user-to-organization link.
            TenantRspBO tenantRspBO = tenantMapper.selectTenantById(addUserReqBO.getTenantIdReq());
            orgId.add(tenantRspBO.getOrgRootId());
            organizationMapper.updateOrgMuserId(orgId, addUserReqBO.getAuthUserId());

            ManagerOrg managerOrg = new ManagerOrg();
            managerOrg.setOrgId(tenantRspBO.getOrgRootId());
            managerOrg.setUserId(addUserReqBO.getAuthUserId());
            managerOrgMapper.insert(managerOrg);
        }

        // Returns the id taken from the request, since the insert does not assign one here.
        return userPO.getUserId();

    }

    /**
     * 同步低代码中台用户信息
     */
    private void syncLowcode(AddUserReqBO reqBO){
        // Disabled by default; when enabled it reads the user back by login name and uses only the
        // first row returned.
        if(syncLowCodeEnable){
            try{
                List<SelectUserByLoginNameRspBO> list = userMapper.selectUserByLoginNameList(Arrays.asList(reqBO.getLoginNameReq()));

                // An empty lookup result sends nothing; the JSON body carries userId, mobile, the
                // configured initial password and the login name as nickname.
                if(list!=null && list.size()>0){
                    Map<String,Object> httpParamsMap=new HashMap<>();
                    httpParamsMap.put("userId",list.get(0).getUserId());
                    httpParamsMap.put("mobile",list.get(0).getCellPhone());
                    httpParamsMap.put("password",PASSWORD);
                    httpParamsMap.put("nickname",list.get(0).getLoginName());

                    String jsonParams = JSON.toJSONString(httpParamsMap);
                    // 日志中不输出密码
                    Map<String,Object> logParamsMap=new HashMap<>(httpParamsMap);
                    logParamsMap.remove("password");
                    log.info("同步低代码系统新增的用户信息,入参："+JSON.toJSONString(logParamsMap));
                    // The response is only logged; its content does not change any state here.
                    String resultStr = OsworkflowHttpsUtil.sendPost(syncLowCodeUrl,jsonParams);
                    log.info("同步低代码系统新增的用户信息,出参："+resultStr);
                }
            }catch (Exception e){
                // Any failure in the lookup, serialization or HTTP call is printed and swallowed,
                // so it never reaches the caller or triggers a rollback.
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike insertUser, this path performs no login-name, cellphone, email or tenant-manager
     * checks and forces source 0 for every user; all rows reach the database only in the two batch
     * inserts at the end.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("insertBatchUser")
    public Long insertBatchUser(@RequestBody AddUserListReqBO addUserListReqBO) throws ZTBusinessException {
        Long roleId = 0L;
        // roleId stays 0 when roleCode is blank or matches no role, and 0 then means no extra role
        // is assigned to any user in the batch.
        if(!StringUtils.isBlank(addUserListReqBO.getRoleCode())){
            Role role = roleMapper.selectRoleByAuthId(addUserListReqBO.getRoleCode());
            if(null!=role){
                roleId = role.getRoleId();
            }
        }
        List<UserPO> addUserPOS = new ArrayList<>();
        List<AuthDistribute> addAuthDistributes = new ArrayList<>();
        Map<String,Role> roleMap = new HashMap<>();
        // Each request item yields one UserPO and one or two AuthDistribute rows; for example,
        // three users with a resolvable roleCode produce three users and six distribution rows.
        for(AddUserReqBO addUserReqBO : addUserListReqBO.getAddUserReqBOS()){
            Long userId = 0L;
            String pass = "";
            String cellPhone = "";
            String loginName = "";
            UserPO userPO = new UserPO();

            // Only explicit mode 2 hashes a supplied password (same two rounds as insertUser);
            // every other value, including null and 3, is rewritten to 1 and gets the configured
            // initial password.
            if (null!=addUserReqBO.getPassCreate() && addUserReqBO.getPassCreate() == 2) {
                String encrypt = encryptUtils.encryptByType(addUserReqBO.getPasswordReq(), encryptType);
                String salt = SaltUtils.getSerialNo(8);
                String pwd = encryptUtils.encryptByType(encrypt + salt, encryptType);
                userPO.setSalt(salt);
                userPO.setPassword(pwd);
                pass = addUserReqBO.getPasswordReq();
            }else {
                addUserReqBO.setPassCreate(1);
                userPO.setInitialPassword(PASSWORD);
                pass = PASSWORD;
            }
            userPO.setUserId(addUserReqBO.getAuthUserId());
            userId = userPO.getUserId();
            // Source is fixed at 0 for batch users, yet none of the source-specific fields are
            // copied here.
            userPO.setSource(0);
            userPO.setDetailSource(addUserReqBO.getDetialSource());
            userPO.setStatus(0); // 注册用户时设置为有效
            userPO.setType(addUserReqBO.getType());
            // 区分注册用户
            userPO.setRegisterType(addUserReqBO.getRegisterType());

            userPO.setOrgId(addUserReqBO.getOrgIdReq());
            userPO.setTenantId(addUserReqBO.getTenantIdReq());
            userPO.setLoginName(addUserReqBO.getLoginNameReq());
            loginName = userPO.getLoginName();
            userPO.setName(addUserReqBO.getNameReq());
            userPO.setCellPhone(addUserReqBO.getCellPhoneReq());
            cellPhone = userPO.getCellPhone();
            userPO.setEmail(addUserReqBO.getEmailReq());
            userPO.setmOrgId(addUserReqBO.getMOrgId());
            userPO.setCreateUserId(addUserReqBO.getUserId());

            userPO.setField1(addUserReqBO.getField1());
            addUserPOS.add(userPO);

            //按用户类型查询角色，同类型只查询一次
            Role role = null;
            // Roles are cached per type so repeated types cost one query; a null result is cached
            // as null too, so that type is queried again on its next occurrence.
            if( null == roleMap.get(addUserReqBO.getType())){
                role = roleMapper.selectRoleByAuthId(addUserReqBO.getType());
                roleMap.put(addUserReqBO.getType(),role);
            }else {

                role = roleMap.get(addUserReqBO.getType());
            }
            AuthDistribute authDistribute = new AuthDistribute();
            Sequence sequence = Sequence.getInstance();
            long l = sequence.nextId();
            authDistribute.setAuthId(l);
            authDistribute.setUserId(userPO.getUserId());
            authDistribute.setRoleId(role.getRoleId());
            authDistribute.setDisFlag(1);
            addAuthDistributes.add(authDistribute);
            // The extra role from roleCode is added for every user alongside the type-based role,
            // each link with its own sequence id.
            if(!roleId.equals(0L)){
                //分配用户自定义角色
                AuthDistribute roleDistribute = new AuthDistribute();
                roleDistribute.setAuthId(Sequence.getInstance().nextId());
                roleDistribute.setUserId(userPO.getUserId());
                roleDistribute.setRoleId(roleId);
                roleDistribute.setDisFlag(1);
                addAuthDistributes.add(roleDistribute);
            }
        }
        // Users are inserted before their role links, and both inserts share this method's
        // transaction.
        userMapper.insertBatch(addUserPOS);
        authDistributeMapper.insertBatch(addAuthDistributes);

        // Always returns 1, whatever the number of users inserted.
        return 1L;
    }
}
