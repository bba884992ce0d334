/*
 * Resource tenant response with the ResourceTenantPO fields plus a statusStr string beside the
 * integer status; statusStr is independent of status and stays null until set, and equality
 * includes the RspBaseBO state.
 */
package com.quanovio.authority.resourceTenant.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ResourceTenantRspBO extends RspBaseBO {

    private static final long serialVersionUID = 572036934790382683L;

    private Long resTenantId;
    private String resTenantName;
    private Long orgIdWeb;
    private Long orgId;
    private Integer status;
    private String statusStr;
    private Long createUserId;
    private Date createTime;
    private Long updateUserId;
    private Date updateTime;
}
