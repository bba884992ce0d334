/*
 * Web search request with a page number, an org name and a code. pageNo is a primitive int, so it
 * defaults to 0 when unset.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgSearchPageWebReqBO implements Serializable {

    private static final long serialVersionUID = 3093133853740704420L;

    private int pageNo;
    private String reqOrgName;
    private String autoCode;
}
