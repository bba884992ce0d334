/*
 * Serializable holder for one application record with eleven fields, among them code, name, url,
 * domain, content path, a gray domain, secretKey, order and the isExt and isDel flags.
 */
package com.quanovio.authority.application.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplicationBO implements Serializable {

    private static final long serialVersionUID = 779962813565176278L;

    private Long applicationId;
    private String applicationCode;
    private String applicationName;
    private String url;
    private String domain;
    private String contentPath;
    private String grayDomain;
    private String secretKey;
    private Integer order;
    private Integer isExt;
    private Integer isDel;
}
