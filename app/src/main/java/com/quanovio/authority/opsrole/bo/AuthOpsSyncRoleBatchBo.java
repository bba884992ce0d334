/*
 * One role entry with name, authIdentity, status and remark, each held as a String, status
 * included.
 */
package com.quanovio.authority.opsrole.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthOpsSyncRoleBatchBo implements Serializable {

    private static final long serialVersionUID = 2483923017438247284L;

    private String opsRoleName;
    private String opsAuthIdentity;
    private String opsStatus;
    private String remark;
}
