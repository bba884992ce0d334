/*
 * Serializable config record holding an id, code, name, Integer status and remark. It also holds
 * creation and update timestamps as java.util.Date.
 */
package com.quanovio.authority.config.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ConfigInfoBO implements Serializable {

    private static final long serialVersionUID = -503643792004843404L;

    private Long configId;
    private String configCode;
    private String configName;
    private Integer status;
    private String remark;
    private Date creatTime;
    private Date updateTime;
}
