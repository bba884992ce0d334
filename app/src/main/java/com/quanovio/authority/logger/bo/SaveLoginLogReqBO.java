/*
 * Request to save one login event with its login name, host, browser, and the macOs and macInfo
 * strings.
 */
package com.quanovio.authority.logger.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaveLoginLogReqBO implements Serializable {

    private static final long serialVersionUID = -3966117988760758392L;

    private String loginName;
    private String host;
    private String browser;
    private String macOs;
    private String macInfo;
}
