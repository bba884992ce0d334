/*
 * Serializable business record keyed by auth id: business code and name, application code, a
 * webhook string, integer status and creation audit fields.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class StationBusiness implements Serializable {

    private static final long serialVersionUID = -2088780944792023699L;

    private Long authId;
    private String busiCode;
    private String busiName;
    private String applicationCode;
    private String webhook;
    private Integer status;
    private Long createUserId;
    private Date createTime;
}
