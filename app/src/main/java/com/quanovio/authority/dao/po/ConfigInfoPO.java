/*
 * Serializable @Data bean for a configuration entry; status is a boxed Integer that may be null,
 * so unboxing it can throw.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ConfigInfoPO implements Serializable {

    private static final long serialVersionUID = -2815364970128437521L;

    private Long configId;
    private String configCode;
    private String configName;
    private Integer status;
    private String remark;
    private Date creatTime;
    private Date updateTime;
}
