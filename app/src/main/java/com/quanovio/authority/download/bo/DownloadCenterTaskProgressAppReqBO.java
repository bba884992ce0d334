/*
 * Request for one task's progress, identified by user id, task id and business center id.
 */
package com.quanovio.authority.download.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DownloadCenterTaskProgressAppReqBO implements Serializable {

    private static final long serialVersionUID = 8977965670523041079L;

    private Long userId;
    private Integer taskId;
    private String businessCenterId;
}
