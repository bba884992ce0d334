/*
 * Holds a Long id plus the sndBizId and sndBizName strings. Because it extends RspBaseBO, it also
 * carries whatever response fields that base class defines.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

public class SndBizInfoBO extends RspBaseBO {

    /**
     * This Long id is separate from the String sndBizId; neither is derived from the other.
     */
    private Long id;
    private String sndBizId;
    private String sndBizName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSndBizId() {
        return sndBizId;
    }

    public void setSndBizId(String sndBizId) {
        this.sndBizId = sndBizId;
    }

    public String getSndBizName() {
        return sndBizName;
    }

    public void setSndBizName(String sndBizName) {
        this.sndBizName = sndBizName;
    }

    @Override
    public String toString() {
        return "SndBizInfoBO{" +
                "id=" + id +
                ", sndBizId='" + sndBizId + '\'' +
                ", sndBizName='" + sndBizName + '\'' +
                '}';
    }
}
