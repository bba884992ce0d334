/*
 * Paged request filtered by a parent id, extending ReqPage for its paging state.
 */
package com.quanovio.authority.dic.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateInitialByPIdPageReqBO extends ReqPage {

    private static final long serialVersionUID = -2445076449005874341L;

    private Long pId;

    /**
     * Spelled getpId so bean mapping sees the property pId; Lombok then skips its own getPId.
     */
    public Long getpId() {
        return pId;
    }

    public void setpId(Long pId) {
        this.pId = pId;
    }
}
