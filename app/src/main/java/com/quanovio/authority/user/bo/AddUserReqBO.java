/*
 * Carries the input for adding a user, with Bean Validation constraints that a validator must
 * check before the values are trusted; the rest of the class is plain getters and setters over the
 * fields. Of the constrained fields, only authUserId, loginNameReq, nameReq and type are
 * mandatory; the phone and email patterns pass when the field is null, since @Pattern skips null
 * values.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.hibernate.validator.constraints.NotBlank;

/**
 * <Pre>
 * 添加用户请求参数
 * </Pre>
 *
 */
public class AddUserReqBO extends ReqInfo {

    /**
     * Kept fixed so an instance serialized by one build still deserializes in another; change it
     * only together with every caller.
     */
    private static final long serialVersionUID = -9211372590470195205L;

    // 主键
    @NotNull(message = "入参用户主键不能为空")
    private Long authUserId;

    //登录名
    @Pattern(regexp = "^\\w{1,20}$",message = "登录名格式错误")
    @NotBlank(message = "用户名不能为空")
    private String loginNameReq;

    //姓名
    @NotBlank(message = "姓名不能为空")
    private String nameReq;

    //手机号码
    @Pattern(regexp = "^[1][3,4,5,7,8][0-9]{9}$",message = "手机号码格式错误")
    private String cellPhoneReq;

    //邮箱地址
    @Pattern(regexp = "^[a-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$",message = "邮箱格式错误")
    private String emailReq;

    //租户ID
    private Long tenantIdReq;


    //用户状态
    private Integer status;

    //用户来源
    private Integer source;

    //用户类型
    @NotNull(message = "用户类型不能为空")
    private String type;

    //机构id
    private Long orgIdReq;

    /**
     * Held separately from orgIdReq; nothing in this class keeps the two in step.
     */
    private String orgIdStr;

    //用户密码
    private String PasswordReq;

    //主机构id
    private Long mOrgId;

    private String registerType;

    private String detialSource;

    private Integer passCreate;

    // 扩展备用字段1
    private String field1;

    private String remark;

    private String position;

    private String grade;

    private String employeeNo;

    private Integer onWorkFlag;

    /**
     * The getter and setter pass this Date by reference, so a caller that mutates it changes this
     * request as well.
     */
    private Date expDate;

    private String groupAccount;

    private String workYear;

    public String getField1() {
        return field1;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The login name must be 1 to 20 word characters (letters, digits, underscore): "user_01"
     * passes, while "user-01" or a 21-character name fails.
     */
    public String getLoginNameReq() {
        return loginNameReq;
    }

    public void setLoginNameReq(String loginNameReq) {
        this.loginNameReq = loginNameReq;
    }

    public String getNameReq() {
        return nameReq;
    }

    public void setNameReq(String nameReq) {
        this.nameReq = nameReq;
    }

    /**
     * An 11-digit number that starts with 1 and has 3, 4, 5, 7 or 8 second: "13812345678" passes,
     * "12812345678" fails on its second digit.
     */
    public String getCellPhoneReq() {
        return cellPhoneReq;
    }

    public void setCellPhoneReq(String cellPhoneReq) {
        this.cellPhoneReq = cellPhoneReq;
    }

    public String getEmailReq() {
        return emailReq;
    }

    public void setEmailReq(String emailReq) {
        this.emailReq = emailReq;
    }

    public Long getTenantIdReq() {
        return tenantIdReq;
    }

    public void setTenantIdReq(Long tenantIdReq) {
        this.tenantIdReq = tenantIdReq;
    }

    public Long getOrgIdReq() {
        return orgIdReq;
    }

    public void setOrgIdReq(Long orgIdReq) {
        this.orgIdReq = orgIdReq;
    }

    public String getOrgIdStr() {
        return orgIdStr;
    }

    public void setOrgIdStr(String orgIdStr) {
        this.orgIdStr = orgIdStr;
    }

    public String getPasswordReq() {
        return PasswordReq;
    }

    /**
     * The field name starts with a capital P, so this setter assigns it without this.
     */
    public void setPasswordReq(String passwordReq) {
        PasswordReq = passwordReq;
    }

    /**
     * Named after the field mOrgId; renaming it changes the property name that bean-based mapping
     * sees.
     */
    public Long getmOrgId() {
        return mOrgId;
    }

    public void setmOrgId(Long mOrgId) {
        this.mOrgId = mOrgId;
    }

    public Long getAuthUserId() {
        return authUserId;
    }

    public void setAuthUserId(Long authUserId) {
        this.authUserId = authUserId;
    }

    @Override
    public String toString() {
        // The password is printed as ****** when set and as 'null' when absent, so logs show only
        // whether one was given. orgIdStr, remark, position, grade, employeeNo, onWorkFlag,
        // expDate, groupAccount and workYear are left out of the output.
        return "AddUserReqBO{" +
                "authUserId=" + authUserId +
                ", loginNameReq='" + loginNameReq + '\'' +
                ", nameReq='" + nameReq + '\'' +
                ", cellPhoneReq='" + cellPhoneReq + '\'' +
                ", emailReq='" + emailReq + '\'' +
                ", tenantIdReq=" + tenantIdReq +
                ", status=" + status +
                ", source=" + source +
                ", type='" + type + '\'' +
                ", orgIdReq=" + orgIdReq +
                ", PasswordReq='" + (PasswordReq == null ? null : "******") + '\'' +
                ", mOrgId=" + mOrgId +
                ", registerType='" + registerType + '\'' +
                ", detialSource='" + detialSource + '\'' +
                ", passCreate=" + passCreate +
                ", field1='" + field1 + '\'' +
                '}';
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getDetialSource() {
        return detialSource;
    }

    public void setDetialSource(String detialSource) {
        this.detialSource = detialSource;
    }

    public Integer getPassCreate() {
        return passCreate;
    }

    public void setPassCreate(Integer passCreate) {
        this.passCreate = passCreate;
    }

    /**
     * A second accessor pair over the same mOrgId field as getmOrgId and setmOrgId, so a value
     * written through either setter is read back through both getters.
     */
    public Long getMOrgId() {
        return mOrgId;
    }

    public void setMOrgId(Long mOrgId) {
        this.mOrgId = mOrgId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public Integer getOnWorkFlag() {
        return onWorkFlag;
    }

    public void setOnWorkFlag(Integer onWorkFlag) {
        this.onWorkFlag = onWorkFlag;
    }

    /**
     * Returns the stored instance itself, not a copy.
     */
    public Date getExpDate() {
        return expDate;
    }

    public void setExpDate(Date expDate) {
        this.expDate = expDate;
    }

    public String getGroupAccount() {
        return groupAccount;
    }

    public void setGroupAccount(String groupAccount) {
        this.groupAccount = groupAccount;
    }

    public String getWorkYear() {
        return workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }
}
