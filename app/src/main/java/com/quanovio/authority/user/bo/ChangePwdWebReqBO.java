/*
 * Carries a password-change request from the web layer: the new and old password, the user id,
 * operation type and registered account, plus two more string fields. Both password fields carry
 * Bean Validation constraints, which take effect only when a validator is run on the object; the
 * setters accept any value. equals and hashCode walk the same seven declared fields in the same
 * order, so requests that are equal always hash alike. toString includes only passwordReq.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

public class ChangePwdWebReqBO extends ReqInfo {
    /**
     * Fixed value, so serialized instances stay readable while the fields stay compatible;
     * changing it breaks deserialization of earlier serialized forms.
     */
    private static final long serialVersionUID = 1007643583912305540L;
    /**
     * 新密码
     */
    @Pattern(regexp = "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,20}$", message = "密码格式错误，密码为6-20个字符，应包含字母、数字以及标点符号（除空格）至少两种！")
    @NotNull(message = "密码不能为空")
    private String passwordReq;

    /**
     * 旧密码
     */
    @Pattern(regexp = "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,20}$", message = "密码格式错误，密码为6-20个字符，应包含字母、数字以及标点符号（除空格）至少两种！")
    @NotNull(message = "密码不能为空")
    private String oldPasswordReq;
    /**
     * 用户id
     */
    private String userIdReq;
    /**
     * 操作类型
     */
    private String operationType;
    /**
     * 注册账户
     */
    private String regAccount;
    private String skipVfPWD;
    /**
     * 验证码
     */
    private String vfCode;


    public String getPasswordReq() {
        return passwordReq;
    }

    public void setPasswordReq(String passwordReq) {
        this.passwordReq = passwordReq;
    }

    @Override
    public String toString() {
        return "ChangePwdWebReqBO{" +
                "passwordReq='" + passwordReq + '\'' +
                '}';
    }

    public String getOldPasswordReq() {
        return oldPasswordReq;
    }

    public void setOldPasswordReq(String oldPasswordReq) {
        this.oldPasswordReq = oldPasswordReq;
    }

    public String getUserIdReq() {
        return userIdReq;
    }

    public void setUserIdReq(String userIdReq) {
        this.userIdReq = userIdReq;
    }

    public String getRegAccount() {
        return regAccount;
    }

    public void setRegAccount(String regAccount) {
        this.regAccount = regAccount;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getSkipVfPWD() {
        return skipVfPWD;
    }

    public String getVfCode() {
        return vfCode;
    }

    public void setSkipVfPWD(final String skipVfPWD) {
        this.skipVfPWD = skipVfPWD;
    }

    public void setVfCode(final String vfCode) {
        this.vfCode = vfCode;
    }

    /**
     * Compares the seven declared fields in declaration order and returns false at the first pair
     * that differs. Two nulls count as equal; a null and a non-null do not. State inherited from
     * ReqInfo is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChangePwdWebReqBO)) {
            return false;
        }
        final ChangePwdWebReqBO other = (ChangePwdWebReqBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality, so a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$passwordReq = this.getPasswordReq();
        final Object other$passwordReq = other.getPasswordReq();
        if (this$passwordReq == null ? other$passwordReq != null : !this$passwordReq.equals(other$passwordReq)) {
            return false;
        }
        final Object this$oldPasswordReq = this.getOldPasswordReq();
        final Object other$oldPasswordReq = other.getOldPasswordReq();
        if (this$oldPasswordReq == null ? other$oldPasswordReq != null : !this$oldPasswordReq.equals(other$oldPasswordReq)) {
            return false;
        }
        final Object this$userIdReq = this.getUserIdReq();
        final Object other$userIdReq = other.getUserIdReq();
        if (this$userIdReq == null ? other$userIdReq != null : !this$userIdReq.equals(other$userIdReq)) {
            return false;
        }
        final Object this$operationType = this.getOperationType();
        final Object other$operationType = other.getOperationType();
        if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType)) {
            return false;
        }
        final Object this$regAccount = this.getRegAccount();
        final Object other$regAccount = other.getRegAccount();
        if (this$regAccount == null ? other$regAccount != null : !this$regAccount.equals(other$regAccount)) {
            return false;
        }
        final Object this$skipVfPWD = this.getSkipVfPWD();
        final Object other$skipVfPWD = other.getSkipVfPWD();
        if (this$skipVfPWD == null ? other$skipVfPWD != null : !this$skipVfPWD.equals(other$skipVfPWD)) {
            return false;
        }
        final Object this$vfCode = this.getVfCode();
        final Object other$vfCode = other.getVfCode();
        if (this$vfCode == null ? other$vfCode != null : !this$vfCode.equals(other$vfCode)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses that add fields should override this so their instances do not compare equal to
     * plain instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ChangePwdWebReqBO;
    }

    /**
     * Folds each field in the same order as equals: result = result*59 + field hash, using 43 for
     * a null field. With every field null, the first step gives 1*59+43 = 102 and the second
     * 102*59+43 = 6061. Int overflow in later steps simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $passwordReq = this.getPasswordReq();
        result = result * PRIME + ($passwordReq == null ? 43 : $passwordReq.hashCode());
        final Object $oldPasswordReq = this.getOldPasswordReq();
        result = result * PRIME + ($oldPasswordReq == null ? 43 : $oldPasswordReq.hashCode());
        final Object $userIdReq = this.getUserIdReq();
        result = result * PRIME + ($userIdReq == null ? 43 : $userIdReq.hashCode());
        final Object $operationType = this.getOperationType();
        result = result * PRIME + ($operationType == null ? 43 : $operationType.hashCode());
        final Object $regAccount = this.getRegAccount();
        result = result * PRIME + ($regAccount == null ? 43 : $regAccount.hashCode());
        final Object $skipVfPWD = this.getSkipVfPWD();
        result = result * PRIME + ($skipVfPWD == null ? 43 : $skipVfPWD.hashCode());
        final Object $vfCode = this.getVfCode();
        result = result * PRIME + ($vfCode == null ? 43 : $vfCode.hashCode());
        return result;
    }
}
