/*
 * Serializable record of one login: login name, host, browser and machine details, time, tenant,
 * the user's name and organisation, and an auth token string, all via Lombok accessors.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class LoginLog implements Serializable {

    private static final long serialVersionUID = 8817502631490277145L;

    private Long logId;
    private String loginName;
    private String host;
    private String browser;
    private String macOs;
    private String macInfo;
    private Date loginTime;
    private Long tenantId;
    private String title;
    private String userName;
    private String orgFullName;
    private String orgTreePath;
    private String authToken;
}
