/*
 * Lombok @Data holder pairing an organisation id with an external org id and external system type,
 * plus two Integer status codes.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtSysOrgBO implements Serializable {

    private static final long serialVersionUID = -2446583989039520334L;

    private Long orgId;
    private String extOrgId;
    private String extSystemType;
    private Integer state;
    private Integer defaultStatus;
}
