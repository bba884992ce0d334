/*
 * Validates one spreadsheet row of a bulk user import and turns it into either a success record or
 * a failure record. call() runs the steps in a fixed order: required and format checks
 * (checkParams), province lookup from column 5, duplicate checks against this import and the
 * platform, company and role lookup (getOrgIdByOrgName), then a locked claim of the login name.
 * Only after all of these pass do setCodeValue and setValue fill a new record. The caller's
 * success list, failure list and login-name set are shared; each row adds at most one entry to one
 * of the two lists.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.AreaMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.dao.po.CodeAreaPO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.bo.UserImportCommBO;
import com.quanovio.authority.util.ConstantUtils;
import com.quanovio.authority.util.ExcelParseUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Row;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能描述：EXCEL批量解析用户多线程处理线程类
 */
public class BatchParseUserCallableService implements Callable<String> {

    /**
     * Shared by every instance.
     */
    private static final Logger logger = LoggerFactory.getLogger(BatchParseUserCallableService.class);
    // Excel 行数据
    Row row;
    // 成功自定义实体类集合
    List<UserImportCommBO> successBOs;
    // 失败自定义实体类集合
    List<UserImportCommBO> failBOs;
    // 校验过程中的用户信息集合
    Set<String> userImportSet;
    // 数据库中地区数据
    AreaMapper areaMapper;
    // 用户数据
    UserMapper userMapper;
    // 角色数据
    RoleMapper roleMapper;
    // 组织数据
    OrganizationMapper organizationMapper;

    //校验汉字匹配正则表达式
    private static String regEx = "[\\u4e00-\\u9fa5]";
    /**
     * Compiled once and shared by all instances. The pattern matches a single ideograph in the
     * range U+4E00 to U+9FA5, so find() is true when at least one such character appears anywhere
     * in the text: "是" and "a是" both match, while "Y" does not.
     */
    private static Pattern pat = Pattern.compile(regEx);

    // 业务岗位 按指定顺序切割数组
    private String[] split;

    /**
     * Only stores the references. Results go straight into the caller's own lists and set, so the
     * caller reads its outcome from those collections and not from the return value.
     */
    public BatchParseUserCallableService(Row row, List<UserImportCommBO> successBOs, List<UserImportCommBO> failBOs,
                                         Set<String> userImportSet, AreaMapper areaMapper, UserMapper userMapper,
                                         RoleMapper roleMapper, OrganizationMapper organizationMapper) {
        this.row = row;
        this.successBOs = successBOs;
        this.failBOs = failBOs;
        this.userImportSet = userImportSet;
        this.areaMapper = areaMapper;
        this.userMapper = userMapper;
        this.roleMapper = roleMapper;
        this.organizationMapper = organizationMapper;
    }

    /**
     * Returns "" when the row was rejected and null when it was accepted. The failure or success
     * record has already been added to the matching list by then, so the return value only
     * separates the two outcomes. Any exception thrown by a mapper or cell read propagates to
     * whoever runs this Callable.
     */
    @Override
    public String call() throws Exception {
        //登录账号
        String loginName = ExcelParseUtils.changeCellToString(row.getCell(1), false);

        //必填值校验
        String checkRsp = checkParams(row, failBOs);
        // A non-null result means checkParams has already added the row's failure record, so
        // nothing more is added here.
        if (null != checkRsp)
            return "";
        // 省份
        String provName = ExcelParseUtils.changeCellToString(row.getCell(5), false);
        // The province text from column 5 must match an area record. The name resolved here is
        // later used to narrow the company lookup to that province.
        CodeAreaPO codeAreaPO = areaMapper.selectAreaByAreaName2(provName);
        if (null == codeAreaPO) {
            UserImportCommBO userBO = new UserImportCommBO();
            userBO.setDesc("地区不存在");
            //返回失败结果信息
            logger.error("地区不存在,loginName={} ,provName= {}", loginName, provName);
            userBO.setLoginName(loginName);
            // Apache POI row indexes are zero-based, so adding 1 gives the row number a user sees
            // in the sheet; for example, index 4 is reported as "5".
            userBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            failBOs.add(userBO);
            return "";
        }

        //用户名校验 当前是否已存在
        if (userImportSet.contains(loginName)) {
            //返回错误结果信息
            UserImportCommBO userBO = new UserImportCommBO();
            // This is a quick reject for names that earlier rows have already claimed. The locked
            // add further down is the check that settles the matter.
            userBO.setDesc("当前用户登录名重复");
            logger.error("当前用户登录名重复,loginName={}", loginName);
            userBO.setLoginName(loginName);
            userBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            failBOs.add(userBO);
            return "";
        }

        //用户名校验 平台已存在
        String checkRepeatRsp = checkRepeatParams(loginName);
        // Any non-blank result from checkRepeatParams means a user with this login name already
        // exists on the platform.
        if (StringUtils.isNotBlank(checkRepeatRsp)) {
            UserImportCommBO userBO = new UserImportCommBO();
            userBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            userBO.setDesc("平台已存在该登录名");
            logger.error("平台已存在该登录名,loginName={}", loginName);
            failBOs.add(userBO);
            return "";
        }
        //所属公司 公司名称
        OrganisationPO organisationPO = getOrgIdByOrgName(row, failBOs, codeAreaPO);

        // getOrgIdByOrgName has already recorded the reason for the failure (unknown company or
        // unknown role), so this branch only stops.
        if (null == organisationPO) {
            return "";
        }

        // The claim happens under the set's lock and after every other check, so only rows that
        // would otherwise succeed reserve a name. If two rows with the same login name reach this
        // point together, add() returns true for one of them and false for the other, and the
        // second becomes a duplicate failure.
        synchronized (userImportSet) {
            if (!userImportSet.add(loginName)) {
                UserImportCommBO userBO = new UserImportCommBO();
                userBO.setDesc("当前用户登录名重复");
                logger.error("当前用户登录名重复,loginName={}", loginName);
                userBO.setLoginName(loginName);
                userBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failBOs.add(userBO);
                return "";
            }
        }

        //组装成功数据 将返回的实体类放入到返回的集合中
        UserImportCommBO successUserBO = new UserImportCommBO();
        //各种code设置
        setCodeValue(successUserBO, organisationPO);
        //字段设置
        setValue(successUserBO, row, organisationPO);

        // The record is added only after setCodeValue and setValue have filled it in.
        successBOs.add(successUserBO);

        // null is the success signal; every rejection path above returns "".
        return null;
    }

    /**
     * 功能描述：设置字段值、类型和状态

     */
    private void setValue(UserImportCommBO successUserBO, Row row, OrganisationPO organisationPO) {
        // Columns are read by fixed position, so inserting or reordering template columns shifts
        // every index used here and in checkParams. checkParams has already accepted this row, so
        // name, loginName and roleName are non-blank at this point.
        String name = ExcelParseUtils.changeCellToString(row.getCell(0), false);
        String loginName = ExcelParseUtils.changeCellToString(row.getCell(1), false);
        String roleName = ExcelParseUtils.changeCellToString(row.getCell(4), false);
        String defaultSupplier = ExcelParseUtils.changeCellToString(row.getCell(6), false);
        String qryDays = ExcelParseUtils.changeCellToString(row.getCell(7), false);
        String isViewCost = ExcelParseUtils.changeCellToString(row.getCell(8), false);
        String isReturnsNocontrol = ExcelParseUtils.changeCellToString(row.getCell(9), false);
        String isDisplaySupply = ExcelParseUtils.changeCellToString(row.getCell(10), false);
        String isModifyForm = ExcelParseUtils.changeCellToString(row.getCell(11), false);
        String isDisplayPrice = ExcelParseUtils.changeCellToString(row.getCell(12), false);
        String userType = ExcelParseUtils.changeCellToString(row.getCell(13), false);
        String busiPosition = ExcelParseUtils.changeCellToString(row.getCell(14), false);
        String status = ExcelParseUtils.changeCellToString(row.getCell(15), false);
        String isDayendNocontrol = ExcelParseUtils.changeCellToString(row.getCell(16), false);
        String remark = ExcelParseUtils.changeCellToString(row.getCell(17), false);
        String cabinetName = ExcelParseUtils.changeCellToString(row.getCell(18), false);
        String idNumber = ExcelParseUtils.changeCellToString(row.getCell(19), false);
        String sexNo = ExcelParseUtils.changeCellToString(row.getCell(21), false);
        String birth = ExcelParseUtils.changeCellToString(row.getCell(22), false);
        String homeAddr = ExcelParseUtils.changeCellToString(row.getCell(23), false);
        String entryTime = ExcelParseUtils.changeCellToString(row.getCell(24), false);
        String departureDate = ExcelParseUtils.changeCellToString(row.getCell(25), false);
        String workingDays = ExcelParseUtils.changeCellToString(row.getCell(26), false);
        String basicWage = ExcelParseUtils.changeCellToString(row.getCell(27), false);
        String isStorePerson = ExcelParseUtils.changeCellToString(row.getCell(28), false);
        String isSalePost = ExcelParseUtils.changeCellToString(row.getCell(29), false);
        String post = ExcelParseUtils.changeCellToString(row.getCell(30), false);
        String education = ExcelParseUtils.changeCellToString(row.getCell(31), false);
        String proBossId = ExcelParseUtils.changeCellToString(row.getCell(32), false);

        // Login name and name are always copied. The optional columns below are copied only when
        // they are not blank, which leaves the record's field unset for empty cells.
        successUserBO.setLoginName(loginName);
        successUserBO.setName(name);
        if (StringUtils.isNotBlank(idNumber)) {
            successUserBO.setIdNumber(idNumber);
        }
        //用户类型
        if (StringUtils.isNotBlank(userType)) {
            successUserBO.setUserType(userType);
        }
        //业务岗位
        if (StringUtils.isNotBlank(busiPosition)) {
            // The position list is built once per instance, on the first row that has a business
            // position, and reused after that. Its order matters because the code below is derived
            // from the index.
            if (null == split || 0 == split.length) {
                String pos = "超级管理员&!促销员&!店长&!店员&!督导&!共建促&!零售经理&!商务助理";
                split = pos.split("&!");
            }

            List<String> stringList = Arrays.asList(split);

            // The code is "0" followed by the one-based position in the list. For example, "店长" is
            // at index 2, which gives "0" + 3 = "03", and the eighth entry gives "08". checkParams
            // has already rejected names that are not in the list; a name that only matched after
            // trim() would not be found here, giving indexOf -1 and the code "00".
            successUserBO.setBusiPosition("0" + (stringList.indexOf(busiPosition.trim()) + 1));
        }

        //性别
        if (StringUtils.isNotBlank(sexNo)) {
            // Only the exact value "男" after trimming maps to "0"; any other non-blank text maps
            // to "1".
            if (sexNo.trim().equals("男")) {
                successUserBO.setSexNo("0");
            }else {
                successUserBO.setSexNo("1");
            }
        }

        // 出生日期
        if (StringUtils.isNotBlank(birth)) {
            successUserBO.setBirth(birth);
        }

        // 家庭地址
        if (StringUtils.isNotBlank(homeAddr)) {
            successUserBO.setHomeAddr(homeAddr);
        }

        // 机柜名称
        if (StringUtils.isNotBlank(cabinetName)) {
            successUserBO.setCabinetName(cabinetName);
        }

        // 默认供应商编码
        if (StringUtils.isNotBlank(defaultSupplier)) {
            successUserBO.setDefaultSupplier(defaultSupplier);
        }

        // 基本工资
        if (StringUtils.isNotBlank(basicWage)) {
            // checkParams has already rejected text that is not a plain decimal, such as "1,200".
            successUserBO.setBasicWage(new BigDecimal(basicWage));
        }

        // 入职时间
        if (StringUtils.isNotBlank(entryTime)) {
            successUserBO.setEntryTime(entryTime);
        }

        // 离职时间
        if (StringUtils.isNotBlank(departureDate)) {
            successUserBO.setDepartureDate(departureDate);
        }

        // 在职天数
        if (StringUtils.isNotBlank(workingDays)) {
            successUserBO.setWorkingDays(workingDays);
        }

        // 是否门店人员
        if (StringUtils.isNotBlank(isStorePerson)) {
            successUserBO.setIsStorePerson(isStorePerson);
        }

        //是否销售岗
        if (StringUtils.isNotBlank(isSalePost)) {
            successUserBO.setIsSalePost(isSalePost);
        }

        //岗位
        if (StringUtils.isNotBlank(post)) {
            successUserBO.setPost(post);
        }

        //学历
        if (StringUtils.isNotBlank(education)) {
            successUserBO.setEducation(education);
        }

        //备注
        if (StringUtils.isNotBlank(remark)) {
            successUserBO.setRemark(remark);
        }

        //查询天数
        if (StringUtils.isNotBlank(qryDays)) {
            successUserBO.setQryDays(qryDays);
        }
        //省boss业务员id
        if (StringUtils.isNotBlank(proBossId)) {
            successUserBO.setSalesmanId(proBossId);
        }

        //是否查询成本   判断 是 否
        if (StringUtils.isNotBlank(isViewCost)) {

            // This and the following yes/no columns use the same rule: trimmed "是" gives "1", and
            // any other non-blank text gives "0". checkParams only requires at least one
            // ideograph, so a value such as "否" or "不是" also ends up as "0".
            if (isViewCost.trim().equals("是")) {
                successUserBO.setIsViewCost("1");
            }else {
                successUserBO.setIsViewCost("0");
            }
        }

        //零售退货不受控
        if (StringUtils.isNotBlank(isReturnsNocontrol)) {

            if (isReturnsNocontrol.trim().equals("是")) {
                successUserBO.setIsReturnsNocontrol("1");
            }else {
                successUserBO.setIsReturnsNocontrol("0");
            }
        }

        //隐藏供应商
        if (StringUtils.isNotBlank(isDisplaySupply)) {
            if (isDisplaySupply.trim().equals("是")) {
                successUserBO.setIsDisplaySupply("1");
            }else {
                successUserBO.setIsDisplaySupply("0");
            }

        }

        //修改单据
        if (StringUtils.isNotBlank(isModifyForm)) {

            if (isModifyForm.trim().equals("是")) {
                successUserBO.setIsModifyForm("1");
            }else {
                successUserBO.setIsModifyForm("0");
            }

        }

        //隐藏出库价
        if (StringUtils.isNotBlank(isDisplayPrice)) {
            if (isDisplayPrice.trim().equals("是")) {
                successUserBO.setIsDisplayPrice("1");
            }else {
                successUserBO.setIsDisplayPrice("0");
            }
        }

        //是否启用
        if (StringUtils.isNotBlank(status)) {

            if (status.trim().equals("是")) {
                // The status is stored as an integer: 1 for "是" and 0 for anything else that is
                // not blank.
                successUserBO.setStatus(Integer.parseInt("1"));
            }else {
                successUserBO.setStatus(Integer.parseInt("0"));
            }

        }

        //日结不受控
        if (StringUtils.isNotBlank(isDayendNocontrol)) {

            if (isDayendNocontrol.trim().equals("是")) {
                successUserBO.setIsDayendNocontrol("1");
            }else {
                successUserBO.setIsDayendNocontrol("0");
            }

        }

        // These three checks must match the ones in getOrgIdByOrgName, which skip the role lookup
        // for these names. Matching compares the whole name with each entry of the joined string, so "门店管理员" and "已割接门店管理员"
        // both map to the same type. roleName is non-blank here because checkParams rejects a
        // blank role.
        if(Arrays.asList("已割接门店管理员&!门店管理员".split("&!")).contains(roleName.trim())) {
        	// These fixed type strings replace the role-table lookup used for every other role
        	// name.
        	successUserBO.setType("tenant:2:yigejiemendianguanliyuan");
        } else if(Arrays.asList("已割接省份管理员&!省份管理员".split("&!")).contains(roleName.trim())) {
        	successUserBO.setType("tenant:2:yigejieshengfenguanliyuan");
        } else if(Arrays.asList("已割接地市管理员&!地市管理员".split("&!")).contains(roleName.trim())) {
        	successUserBO.setType("tenant:2:yigejiedishiguanliyuan");
        }else {
            //类型
            Role record = new Role();
            // The province comes from the matched company, not from column 5. The query therefore
            // matches the one getOrgIdByOrgName ran to check that the role exists.
            record.setProvinceName(organisationPO.getProvinceName());
            record.setRoleName(roleName);
            List<Role> roles = roleMapper.selectByRecordStatus(record);
            if (CollectionUtils.isNotEmpty(roles)) {
                // When several roles match, the first one returned by the mapper decides the type.
                // If no role matches, the type is left unset.
                successUserBO.setType(roles.get(0).getAuthIdentity());
            }
        }

    }


    /**
     * 功能描述：设置code值

     */
    private void setCodeValue(UserImportCommBO successUserBO, OrganisationPO organisationPO) {
        //组织设置
        successUserBO.setOrgId(organisationPO.getOrgId());
        // Both organisation id fields get the same value.
        successUserBO.setmOrgId(organisationPO.getOrgId());

        //省市县区名称
        successUserBO.setProvinceCode(organisationPO.getProvinceCode());
        successUserBO.setProvinceName(organisationPO.getProvinceName());
        successUserBO.setCityCode(organisationPO.getCityCode());
        successUserBO.setCityName(organisationPO.getCityName());
        successUserBO.setDistrictCode(organisationPO.getDistrictCode());
        successUserBO.setDistrictName(organisationPO.getDistrictName());

        //所在国家code
        successUserBO.setCountryCode(ConstantUtils.enaProvinceFlag_1);
        // Every imported user gets the same fixed country code and country name, whatever the
        // company's address.
        successUserBO.setCountryName("中国");
        //所属租户
        successUserBO.setTenantId(organisationPO.getTenantId());

        // The area code takes the most specific non-blank level from the company. For example,
        // district "" with city "C1" gives "C1". When all three levels are blank, the area code
        // stays unset.
        if (StringUtils.isNotBlank(organisationPO.getDistrictCode())) {
            successUserBO.setAreaCode(organisationPO.getDistrictCode());
        } else if (StringUtils.isNotBlank(organisationPO.getCityCode())) {
            successUserBO.setAreaCode(organisationPO.getCityCode());
        } else if (StringUtils.isNotBlank(organisationPO.getProvinceCode())) {
            successUserBO.setAreaCode(organisationPO.getProvinceCode());
        }

        //层级结构设置
        successUserBO.setUserLevel(organisationPO.getType());
    }

    /**
     * 功能描述：所属公司 公司名称

     */
    private OrganisationPO getOrgIdByOrgName(Row row, List<UserImportCommBO> failBOs, CodeAreaPO codeAreaPO) {
        // Column 2 holds the company title and column 4 the role name. checkParams has already
        // required both to be non-blank, and that check is what the dereferences below rely on.
        String orgIdName = ExcelParseUtils.changeCellToString(row.getCell(2), false);
        String roleName = ExcelParseUtils.changeCellToString(row.getCell(4), false);
        OrganisationPO organisationPO = null;
        if (StringUtils.isNotBlank(orgIdName)) {
            OrganisationPO orgPO = new OrganisationPO();
            orgPO.setTitle(orgIdName);
            // The lookup key is title plus province name, so a company with the same title
            // registered under a different province is not found and the row fails.
            orgPO.setProvinceName(codeAreaPO.getAreaName());
            logger.info("查询公司名称为Title= {} ,ProvinceName= {}", orgIdName, codeAreaPO.getAreaName());
            organisationPO = organizationMapper.selectOrgByTitleAProvinceName(orgPO);
            if (null == organisationPO) {
                UserImportCommBO userBO = new UserImportCommBO();
                logger.info("无法查询到公司名称为= {} ", orgIdName);
                userBO.setDesc("所属公司不存在");
                //返回失败结果信息
                logger.error("所属公司不存在,loginName={}", ExcelParseUtils.changeCellToString(row.getCell(1), false));
                userBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failBOs.add(userBO);
                return null;
            }
        }

        //处理角色岗位
        if (!(Arrays.asList("已割接门店管理员&!门店管理员".split("&!")).contains(roleName.trim())||
            Arrays.asList("已割接省份管理员&!省份管理员".split("&!")).contains(roleName.trim())||
            Arrays.asList("已割接地市管理员&!地市管理员".split("&!")).contains(roleName.trim()))) {
            //类型解析
            // 根据角色名称、所属省份查找角色id
            Role record = new Role();
            // The company's province name, rather than the province in column 5, decides which
            // roles are searched. A non-empty result is all this check needs; setValue later reads
            // the first role it returns.
            record.setProvinceName(organisationPO.getProvinceName());
            record.setRoleName(roleName);
            List<Role> roles = roleMapper.selectByRecordStatus(record);
            if (CollectionUtils.isEmpty(roles)) {
                UserImportCommBO userBO = new UserImportCommBO();
                logger.info("该省份下" + " ProvinceCode= " + organisationPO.getProvinceName() + ", 角色岗位不存在,roleName=" + roleName);
                userBO.setDesc("角色岗位不存在");
                //返回失败结果信息
                logger.error("角色岗位不存在,loginName={}", ExcelParseUtils.changeCellToString(row.getCell(1), false));
                userBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failBOs.add(userBO);
                // Returning null tells call() that the failure record has already been added.
                return null;
            }
        }

        return organisationPO;
    }

    /**
     * 功能描述：检查用户名在平台是否已存在

     */
    private String checkRepeatParams(String loginName) {

        // Any non-null result counts as an existing user. The return is "fail" or null, and call()
        // tests it only for blankness.
        SelectUserByLoginNameRspBO po = userMapper.selectUserByLoginNameNoStatus(loginName);
        if (null != po) {
            return "fail";
        }
        return null;
    }


    /**
     * 功能描述：必填参数校验

     */
    private String checkParams(Row row, List<UserImportCommBO> failBOs) {
        // One record is reused for whichever check fails first. Each check returns right after
        // adding it, so at most one failure is recorded per row. These records carry the row
        // number and a description but no login name.
        UserImportCommBO failUserImportBO = new UserImportCommBO();

        //获取必传参数的值
        String name = ExcelParseUtils.changeCellToString(row.getCell(0), false);
        String loginName = ExcelParseUtils.changeCellToString(row.getCell(1), false);
        String orgIdName = ExcelParseUtils.changeCellToString(row.getCell(2), false);
        String roleName = ExcelParseUtils.changeCellToString(row.getCell(4), false);
        String isViewCost = ExcelParseUtils.changeCellToString(row.getCell(8), false);
        String isReturnsNocontrol = ExcelParseUtils.changeCellToString(row.getCell(9), false);
        String isDisplaySupply = ExcelParseUtils.changeCellToString(row.getCell(10), false);
        String isModifyForm = ExcelParseUtils.changeCellToString(row.getCell(11), false);
        String isDisplayPrice = ExcelParseUtils.changeCellToString(row.getCell(12), false);
        String userType = ExcelParseUtils.changeCellToString(row.getCell(13), false);
        String busiPosition = ExcelParseUtils.changeCellToString(row.getCell(14), false);
        String status = ExcelParseUtils.changeCellToString(row.getCell(15), false);
        String isDayendNocontrol = ExcelParseUtils.changeCellToString(row.getCell(16), false);
        String phoneNumber = ExcelParseUtils.changeCellToString(row.getCell(20), false);

        //出生日期
        String birth = ExcelParseUtils.changeCellToString(row.getCell(22), false);
        //在职天数
        String workingDays = ExcelParseUtils.changeCellToString(row.getCell(26), false);
        //基本工资
        String basicWage = ExcelParseUtils.changeCellToString(row.getCell(27), false);

        //是否门店人员
        String isStorePerson = ExcelParseUtils.changeCellToString(row.getCell(28), false);

        //是否销售岗
        String isSalePost = ExcelParseUtils.changeCellToString(row.getCell(29), false);

        String proBossId = ExcelParseUtils.changeCellToString(row.getCell(32), false);

        // The checks run in a fixed order and the first one that fails decides the message. A row
        // with both an empty name and an empty login name is reported only as "名称不能为空".
        if (StringUtils.isBlank(name)) {
            failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            failUserImportBO.setDesc("名称不能为空");
            logger.error("名称不能为空,loginName={}", loginName);
            //返回错误结果信息
            failBOs.add(failUserImportBO);
            return "fail";
        }

        if (StringUtils.isBlank(loginName)) {
            failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            failUserImportBO.setDesc("登录名不能为空");
            logger.error("登录名不能为空,loginName={}", loginName);
            //返回错误结果信息
            failBOs.add(failUserImportBO);
            return "fail";
        }

        if (StringUtils.isBlank(orgIdName)) {
            failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            failUserImportBO.setDesc("公司名称不能为空");
            logger.error("公司名称不能为空,loginName={}", loginName);
            //返回错误结果信息
            failBOs.add(failUserImportBO);
            return "fail";
        }

        if (StringUtils.isBlank(roleName)) {
            failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            failUserImportBO.setDesc("角色不能为空");
            logger.error("角色不能为空,loginName={}", loginName);
            //返回错误结果信息
            failBOs.add(failUserImportBO);
            return "fail";
        }

        //省boss业务员id
        if (StringUtils.isNotBlank(proBossId)) {
            //汉字处理
            if (pat.matcher(proBossId).find()) {
                // The Chinese-character test for the salesman id runs before the same test on the
                // login name, so the salesman-id message wins when both fail.
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("省boss业务员id不能为中文");
                logger.error("省boss业务员id不能为中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }

        //登录名不能为中文
        if (pat.matcher(loginName).find()) {
            failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            failUserImportBO.setDesc("登录名不能为中文");
            logger.error("登录名不能为中文,loginName={}", loginName);
            //返回错误结果信息
            failBOs.add(failUserImportBO);
            return "fail";
        }

        //是否查询成本为中文
        if (StringUtils.isNotBlank(isViewCost)) {

            //汉字处理
            if (!(pat.matcher(isViewCost).find())) {
                // Yes/no columns must contain at least one ideograph. "Y" or "1" is rejected here,
                // while "是" passes and setValue then turns it into "1".
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("查询成本必须是中文");
                logger.error("查询成本必须是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }

        //零售退货不受控
        if (StringUtils.isNotBlank(isReturnsNocontrol)) {
            //汉字处理
            if (!(pat.matcher(isReturnsNocontrol).find())) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("零售退货不受控必须是中文");
                logger.error("零售退货不受控必须是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }

        //隐藏供应商
        if (StringUtils.isNotBlank(isDisplaySupply)) {
            //汉字处理
            if (!(pat.matcher(isDisplaySupply).find())) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("隐藏供应商必须是中文");
                logger.error("隐藏供应商必须是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }

        }
        //修改单据
        if (StringUtils.isNotBlank(isModifyForm)) {
            //汉字处理
            if (!(pat.matcher(isModifyForm).find())) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("修改单据必须是中文");
                logger.error("修改单据必须是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }

        }
        //隐藏出库价
        if (StringUtils.isNotBlank(isDisplayPrice)) {
            //汉字处理
            if (!(pat.matcher(isDisplayPrice).find())) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("隐藏出库价必须是中文");
                logger.error("隐藏出库价必须是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }

        //用户类型
        if (StringUtils.isNotBlank(userType)) {
            //汉字处理
            if (!(pat.matcher(userType).find())) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("用户类型必须是中文");
                logger.error("用户类型必须是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }
        //业务岗位
        if (StringUtils.isNotBlank(busiPosition)) {
            //汉字处理
            if (!(pat.matcher(busiPosition).find())) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("业务岗位必须是中文");
                logger.error("业务岗位必须是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }
        //业务岗位必须在可选列表中
        if (StringUtils.isNotEmpty(busiPosition) && !Arrays.asList("超级管理员&!促销员&!店长&!店员&!督导&!共建促&!零售经理&!商务助理".split("&!")).contains(busiPosition)) {
            // The list lookup uses the raw cell text with no trimming, so "店长" passes but " 店长"
            // with a leading space is rejected. The list and its order must stay the same as the
            // one in setValue, which turns the position into a code.
            failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
            failUserImportBO.setDesc("没有该类型的业务岗位");
            logger.error("没有该类型的业务岗位,loginName={}", loginName);
            //返回错误结果信息
            failBOs.add(failUserImportBO);
            return "fail";
        }

        //是否启用
        if (StringUtils.isNotBlank(status)) {
            //汉字处理
            if (!(pat.matcher(status).find())) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("是否启用必须是中文");
                logger.error("是否启用必须是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }
        //日结不受控
        if (StringUtils.isNotBlank(isDayendNocontrol)) {
            //汉字处理
            if (!(pat.matcher(isDayendNocontrol).find())) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("日结不受控必须是中文");
                logger.error("日结不受控必须是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }
        //电话号码
        if (StringUtils.isNotBlank(phoneNumber)) {
            //汉字处理
            if (pat.matcher(phoneNumber).find()) {
                // Free-text columns such as the phone, birth date, working days and wage must not
                // contain ideographs. Their format is not checked further, except for the wage.
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("电话号码不能是中文");
                logger.error("电话号码不能是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }

        //出生日期
        if (StringUtils.isNotBlank(birth)) {
            //汉字处理
            if (pat.matcher(birth).find()) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("出生日期不能是中文");
                logger.error("出生日期不能是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }

        //在职天数
        if (StringUtils.isNotBlank(workingDays)) {
            //汉字处理
            if (pat.matcher(workingDays).find()) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("在职天数不能是中文");
                logger.error("在职天数不能是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }

        //基本工资
        if (StringUtils.isNotBlank(basicWage)) {
            //汉字处理
            if (pat.matcher(basicWage).find()) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("基本工资不能是中文");
                logger.error("基本工资不能是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
            // This is a trial parse, and the value is thrown away. For example, "1200.50" and
            // "1e3" parse, while "1,200" throws NumberFormatException and is rejected. That lets
            // setValue build the BigDecimal without handling the exception.
            try {
                new BigDecimal(basicWage);
            } catch (NumberFormatException e) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("基本工资格式不正确");
                logger.error("基本工资格式不正确,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }

        //是否门店人员
        if (StringUtils.isNotBlank(isStorePerson)) {
            //汉字处理
            if (!(pat.matcher(isStorePerson).find())) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("是否门店人员必须是中文");
                logger.error("是否门店人员必须是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }

        //是否销售岗
        if (StringUtils.isNotBlank(isSalePost)) {
            //汉字处理
            if (!(pat.matcher(isSalePost).find())) {
                failUserImportBO.setRowNum(String.valueOf(row.getRowNum() + 1));
                failUserImportBO.setDesc("是否销售岗必须是中文");
                logger.error("是否销售岗必须是中文,loginName={}", loginName);
                //返回错误结果信息
                failBOs.add(failUserImportBO);
                return "fail";
            }
        }

        // null means every check passed and no failure record was added.
        return null;
    }
}
