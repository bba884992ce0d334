/*
 * Paged login-log query with a login name, user name, title, host, an organization id, and a time
 * range given as strings.
 */
package com.quanovio.authority.logger.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectLoginLogsPageReqBO extends ReqPage {

    private static final long serialVersionUID = -1005331212396819448L;

    private String loginName;
    private String userName;
    private String title;
    private String host;
    private Long orgIdWeb;
    private String startTime;
    private String endTime;
}
