/*
 * Carries a manager's user id and a free-form configuration string to be saved. Unlike the
 * neighbouring requests it has no validation annotations, so either field may arrive null.
 */
package com.quanovio.authority.manager.bo;

import java.io.Serializable;

public class SaveMgrConfigReqBO implements Serializable {
    private static final long serialVersionUID = 2295454901569911723L;

    private Long mgrUserId;

    /**
     * Opaque text kept as given. This class imposes no format or length on it.
     */
    private String configDetail;

    public Long getMgrUserId() {
        return mgrUserId;
    }

    public void setMgrUserId(Long mgrUserId) {
        this.mgrUserId = mgrUserId;
    }

    public String getConfigDetail() {
        return configDetail;
    }

    public void setConfigDetail(String configDetail) {
        this.configDetail = configDetail;
    }

    @Override
    public String toString() {
        return "SaveMgrConfigReqBO{" +
                "mgrUserId=" + mgrUserId +
                ", configDetail='" + configDetail + '\'' +
                '}';
    }
}
