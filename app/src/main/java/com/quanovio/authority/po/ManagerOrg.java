/*
 * Serializable holder of a user id with one org id and a list of org ids; the list may be null.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ManagerOrg implements Serializable {

    private static final long serialVersionUID = -3390425869105837612L;

    private Long userId;
    private Long orgId;
    private List<Long> orgIds;
}
