/*
 * Serializable request carrying a config id, code, name and remark, plus an Integer state that may
 * be null.
 */
package com.quanovio.authority.config.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddConfigInfoReqBo implements Serializable {

    private static final long serialVersionUID = 1612678998817406662L;

    private Long configId;
    private String configCode;
    private String configName;
    private String remark;
    private Integer state;
}
