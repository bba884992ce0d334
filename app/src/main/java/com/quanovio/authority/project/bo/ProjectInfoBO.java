/*
 * Project response bean extending RspBaseBO: the ProjectInfoPO fields plus orgId and a statusStr
 * string beside the integer status; nothing here fills statusStr from status, so it stays null
 * unless set separately.
 */
package com.quanovio.authority.project.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ProjectInfoBO extends RspBaseBO {

    private static final long serialVersionUID = -1559044384420639298L;

    private Long projectId;
    private String projectName;
    private Long orgId;
    private Long orgIdWeb;
    private Integer status;
    private String statusStr;
    private Long createUserId;
    private Date createTime;
    private Long updateUserId;
    private Date updateTime;
}
