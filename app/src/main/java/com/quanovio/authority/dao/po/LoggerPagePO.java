/*
 * Serializable @Data bean for a page log entry: id, pageCode, pageName, a Long operatTime and a
 * Date createTime.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class LoggerPagePO implements Serializable {

    private static final long serialVersionUID = 1938562047715093846L;

    private Long id;
    private String pageCode;
    private String pageName;
    private Long operatTime;
    private Date createTime;
}
