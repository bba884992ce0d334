/*
 * Result record with shopId, bossOrgCode, bizCode and bizDesc, all strings, with Lombok-generated
 * accessors and equality.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BossOrgansitionResultBO implements Serializable {

    private static final long serialVersionUID = -1011857917232440480L;

    private String shopId;
    private String bossOrgCode;
    private String bizCode;
    private String bizDesc;
}
