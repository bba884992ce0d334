// Stand-in for the outside framework's request base, which carries the caller's identity (no registry serves it).
package com.quanovio.plugin.base.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReqInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long userId;
    private Long tenantId;
    private Long orgId;
    private String name;
}
