package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictRoleUserExportRspBO implements Serializable {

    private static final long serialVersionUID = 6662192734985844052L;

    private String roleName;
    private String userAccount;
    private String userName;
}
