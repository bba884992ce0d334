/*
 * Serializable @Data bean logging a button and its page by code and name, with the operater id,
 * loginName, tenant id and createTime.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class LoggerButtonPO implements Serializable {

    private static final long serialVersionUID = -4409283716655102938L;

    private String buttonCode;
    private String buttonName;
    private String pageCode;
    private String pageName;
    private Long operater;
    private String loginName;
    private Long tenant;
    private Date createTime;
}
