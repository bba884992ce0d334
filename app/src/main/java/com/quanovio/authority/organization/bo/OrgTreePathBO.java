/*
 * Id and name pair for one organisation, as listed by SelectOrgByMuserIdWebRspBO.
 */
package com.quanovio.authority.organization.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgTreePathBO implements Serializable {

    private static final long serialVersionUID = -1501452675845073303L;

    private Long orgId;
    private String orgName;
}
