/*
 * Request pairing a role identity with a raw json string whose structure this class does not
 * define.
 */
package com.quanovio.authority.manager.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaveMgrPublishRolesReqBO implements Serializable {

    private static final long serialVersionUID = 7083885102923041804L;

    private String roleIdentity;
    private String json;
}
