/*
 * Serializable data holder with eight fields describing one user-linked activity row; Lombok @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package com.quanovio.authority.actives.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectActivesByUserRspBO implements Serializable {

    private static final long serialVersionUID = -3356720184925376041L;

    private Long userId;
    private Long activeId;
    private String activeCode;
    private String activeName;
    private String activeDesc;
    private Integer auth_level;
    private String createdDate;
    private Long createUserId;
}
