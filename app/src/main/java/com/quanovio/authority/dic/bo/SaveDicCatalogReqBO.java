/*
 * Request to save a dictionary catalog node with its id, parent id, value and label.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaveDicCatalogReqBO implements Serializable {

    private static final long serialVersionUID = 3859567100591208253L;

    private Long dicId;
    private Long pId;
    private String dicVal;
    private String dicLabel;

    /**
     * The lowercase-p accessor keeps the bean property name as pId.
     */
    public Long getpId() {
        return pId;
    }

    public void setpId(Long pId) {
        this.pId = pId;
    }
}
