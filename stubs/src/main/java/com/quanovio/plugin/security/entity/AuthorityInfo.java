// Stand-in for the outside security framework's permission entry (no registry serves it).
package com.quanovio.plugin.security.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthorityInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private String title;
}
