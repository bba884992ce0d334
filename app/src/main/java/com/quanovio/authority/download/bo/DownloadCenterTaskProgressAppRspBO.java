/*
 * Progress of a download task: status as a code plus a description, progress rate as a string,
 * total and succeeded counts, a failure reason, a result URL, and the creation and completion
 * times kept as strings.
 */
package com.quanovio.authority.download.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DownloadCenterTaskProgressAppRspBO implements Serializable {

    private static final long serialVersionUID = 374421433060703832L;

    private Integer taskId;
    private String taskName;
    private Integer taskStatus;
    private String taskStatusDesc;
    private String progressRate;
    private Integer total;
    private Integer successTotal;
    private String failReason;
    private String requestParam;
    private String url;
    private String createTime;
    private String completeTime;
}
