/*
 * Web search result carrying only an organisation name.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgSearchPageWebRspBO implements Serializable {

    private static final long serialVersionUID = 2655315886097812302L;

    private String orgName;
}
