/*
 * Serializable bean of a switch's ids, names, domain, path, status and operator details, with
 * Lombok-generated accessors.
 */
package com.quanovio.authority.gray.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class GraySwitchBO implements Serializable {

    private static final long serialVersionUID = -5267627811408692658L;

    private Long switchId;
    private Long applyId;
    private String applicationName;
    private String grayDomain;
    private Integer status;
    private String contextPath;
    private String operater;
    /**
     * Held as plain text, so no date format is enforced.
     */
    private String operatingTime;
}
