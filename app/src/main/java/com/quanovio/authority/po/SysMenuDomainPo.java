/*
 * Serializable holder of a single domainCode string, with Lombok accessors.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class SysMenuDomainPo implements Serializable {

    private static final long serialVersionUID = 1536087412259930184L;

    private String domainCode;
}
