/*
 * Request carrying one recId beyond the ReqInfo fields, with Lombok-generated accessors.
 */
package com.quanovio.authority.message.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectNoReadMessageReqBO extends ReqInfo {

    private static final long serialVersionUID = -514498623821027294L;

    private Long recId;
}
