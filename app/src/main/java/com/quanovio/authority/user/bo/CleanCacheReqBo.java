/*
 * Cache clean request that names one user by login name.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CleanCacheReqBo implements Serializable {

    private static final long serialVersionUID = 8628559007031691034L;

    private String loginName;
}
