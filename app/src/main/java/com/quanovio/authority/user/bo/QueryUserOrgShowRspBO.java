/*
 * Pairs a userId with a list of OrganisationBaseBO entries in listS. Neither field is initialised,
 * so a fresh instance holds null for both until the setters run.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.authority.organisation.bo.OrganisationBaseBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class QueryUserOrgShowRspBO implements Serializable {

    private static final long serialVersionUID = -4862331405374978759L;

    private Long userId;
    private List<OrganisationBaseBO> listS;
}
