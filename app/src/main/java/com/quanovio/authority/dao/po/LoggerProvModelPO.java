/*
 * Serializable @Data bean storing the operater id, loginName, raw reqData String and createTime of
 * one logged request.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class LoggerProvModelPO implements Serializable {

    private static final long serialVersionUID = -7720591384462015373L;

    private Long operater;
    private String loginName;
    private String reqData;
    private Date createTime;
}
