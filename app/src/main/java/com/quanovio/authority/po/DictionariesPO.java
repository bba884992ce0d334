/*
 * Serializable dictionary entry: id, parent id pId, value, label, order and creation time.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class DictionariesPO implements Serializable {

    private static final long serialVersionUID = -1954770261836402287L;

    private Long dicId;
    private Long pId;
    private String dicVal;
    private String dicLabel;
    private Integer order;
    private Date createTime;

    /**
     * Lombok skips its own getPId because it matches this name case-insensitively.
     */
    public Long getpId() {
        return pId;
    }

    public void setpId(Long pId) {
        this.pId = pId;
    }
}
