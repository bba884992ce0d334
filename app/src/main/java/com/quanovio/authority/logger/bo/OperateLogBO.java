/*
 * Stored operation log entry: module and operation, operator and tenant ids, calling class, IP,
 * request data, pre-change data and creation time.
 */
package com.quanovio.authority.logger.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class OperateLogBO implements Serializable {

    private static final long serialVersionUID = 1244313377374406077L;

    private Long logId;
    private String moduleName;
    private String operat;
    private Long operater;
    private String className;
    private String ip;
    private String reqData;
    private String preRevisionData;
    private Long tenantId;
    private Date createTime;
}
