/*
 * Serializable application record with identity, address data (url, domain, content path, gray
 * domain), a secret key, and integer order, isExt and isDel fields, all through Lombok accessors.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class Application implements Serializable {

    private static final long serialVersionUID = 5904127736218840971L;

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
