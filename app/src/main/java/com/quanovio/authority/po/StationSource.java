/*
 * Serializable source type under a business code: type code and name, integer dataType, a url,
 * status and creation audit fields, keyed by auth id.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class StationSource implements Serializable {

    private static final long serialVersionUID = 5505111070276528101L;

    private Long authId;
    private String busiCode;
    private String sourceTypeCode;
    private String sourceTypeName;
    private Integer dataType;
    private String url;
    private Integer status;
    private Long createUserId;
    private Date createTime;
}
