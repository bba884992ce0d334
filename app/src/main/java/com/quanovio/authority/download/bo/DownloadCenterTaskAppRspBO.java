/*
 * A task as returned: an Integer task id and name, the function and business center ids, the
 * creator id as a string, the cron expression and the request parameters.
 */
package com.quanovio.authority.download.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DownloadCenterTaskAppRspBO implements Serializable {

    private static final long serialVersionUID = 909551317087454527L;

    private Integer taskId;
    private String taskName;
    private Integer functionId;
    private String businessCenterId;
    private String createUserId;
    private String cronExpression;
    private String requestParam;
}
