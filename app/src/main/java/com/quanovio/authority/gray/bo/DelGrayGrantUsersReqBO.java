/*
 * Serializable request holding an applyId and a grayUserIds string, both marked @NotNull so that
 * Bean Validation rejects a null value for either one.
 */
package com.quanovio.authority.gray.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class DelGrayGrantUsersReqBO implements Serializable {
    private static final long serialVersionUID = 1930607237148298391L;
    @NotNull(message = "子系统id不能为空")
    private Long applyId;
    @NotNull(message = "入参灰度授权用户id集合不能为空")
    private String grayUserIds;

    public String getGrayUserIds() {
        return grayUserIds;
    }

    public void setGrayUserIds(String grayUserIds) {
        this.grayUserIds = grayUserIds;
    }

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }
}
