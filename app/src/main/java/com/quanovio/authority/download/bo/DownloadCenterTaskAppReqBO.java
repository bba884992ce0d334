/*
 * Request to register a download-center task for a user, with a function id, a business center id,
 * a cron expression and the request parameters held as a string.
 */
package com.quanovio.authority.download.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DownloadCenterTaskAppReqBO implements Serializable {

    private static final long serialVersionUID = -336413765207998601L;

    private Long userId;
    private Integer functionId;
    private String businessCenterId;
    private String cronExpression;
    private String requestParam;
}
