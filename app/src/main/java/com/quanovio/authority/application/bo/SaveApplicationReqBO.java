/*
 * Request with the editable application fields, id, code, name, url, domain, content path, gray
 * domain, order and isExt, but no secretKey or isDel; callSuper adds ReqInfo fields to equality.
 */
package com.quanovio.authority.application.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaveApplicationReqBO extends ReqInfo {

    private static final long serialVersionUID = 3444084505031121536L;

    private Long applicationId;
    private String applicationCode;
    private String applicationName;
    private String url;
    private String domain;
    private String contentPath;
    private String grayDomain;
    private Integer order;
    private Integer isExt;
}
