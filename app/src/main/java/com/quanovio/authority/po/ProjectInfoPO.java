/*
 * Serializable project record: id, name, an orgIdWeb link, integer status, and creating and
 * updating user ids with times.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ProjectInfoPO implements Serializable {

    private static final long serialVersionUID = -1484321062701003550L;

    private Long projectId;
    private String projectName;
    private Long orgIdWeb;
    private Integer status;
    private Long createUserId;
    private Date createTime;
    private Long updateUserId;
    private Date updateTime;
}
