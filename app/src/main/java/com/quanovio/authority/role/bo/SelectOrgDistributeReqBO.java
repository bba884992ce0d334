/*
 * Request object carrying an organization tree path that must not be blank, plus two optional path
 * fields, on top of the shared request data inherited from ReqInfo.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import org.hibernate.validator.constraints.NotBlank;

public class SelectOrgDistributeReqBO extends ReqInfo {
    private static final long serialVersionUID = 3135481130020276260L;
    /**
     * Rejects null, empty or whitespace-only values, but only when a validator is run on this
     * object; the message says the org tree path must not be empty.
     */
    @NotBlank(message = "机构树路径不能为空")
    private String orgTreePath;

    /**
     * manaOrgTreePath is optional and is left out of toString.
     */
    private String manaOrgTreePath;

    /**
     * Has no constraint, so it may be null.
     */
    private String prarmOrgTreePath;

    public String getManaOrgTreePath() {
        return manaOrgTreePath;
    }

    public void setManaOrgTreePath(String manaOrgTreePath) {
        this.manaOrgTreePath = manaOrgTreePath;
    }

    public String getPrarmOrgTreePath() {
        return prarmOrgTreePath;
    }

    public void setPrarmOrgTreePath(String prarmOrgTreePath) {
        this.prarmOrgTreePath = prarmOrgTreePath;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    @Override
    public String toString() {
        // The prarmOrgTreePath value and the fields inherited from ReqInfo are not printed either.
        return "SelectOrgDistributeReqBO{" +
                "orgTreePath='" + orgTreePath + '\'' +
                '}';
    }
}
