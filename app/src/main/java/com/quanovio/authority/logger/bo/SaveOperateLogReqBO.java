/*
 * Request to save an operation log, carrying the same fields as OperateLogBO except the log id and
 * the creation time.
 */
package com.quanovio.authority.logger.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaveOperateLogReqBO implements Serializable {

    private static final long serialVersionUID = -1533091574640725120L;

    private String moduleName;
    private String operat;
    private Long operater;
    private String className;
    private String ip;
    private String reqData;
    private String preRevisionData;
    private Long tenantId;
}
