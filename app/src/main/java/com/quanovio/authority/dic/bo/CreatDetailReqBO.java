/*
 * Request to create a dictionary detail with its parent id, value, label, sort order and creation
 * time.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class CreatDetailReqBO implements Serializable {

    private static final long serialVersionUID = -4227372631677144090L;

    private Long dicId;
    private Long pId;
    private String dicVal;
    private String dicLabel;
    private Integer order;
    private Date createTime;

    /**
     * Written by hand so bean tools see the property pId; Lombok's getPId would read as PId, and
     * Lombok skips it here.
     */
    public Long getpId() {
        return pId;
    }

    public void setpId(Long pId) {
        this.pId = pId;
    }
}
