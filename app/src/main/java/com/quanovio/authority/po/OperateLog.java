/*
 * Serializable operation log entry: module, operation text, operator id, class name, ip, request
 * data, data before the change, and tenant id.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class OperateLog implements Serializable {

    private static final long serialVersionUID = -7045318827290463319L;

    private String moduleName;
    private String operat;
    private Long operater;
    private String className;
    private String ip;
    private String reqData;
    private String preRevisionData;
    private Long tenantId;
}
