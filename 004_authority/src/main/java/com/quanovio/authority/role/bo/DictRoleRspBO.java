package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DictRoleRspBO implements Serializable {

    private static final long serialVersionUID = -2659154802781620005L;

    private String id;
    private String name;
    private List<String> menuIds;
    private List<String> deptIds;
}
