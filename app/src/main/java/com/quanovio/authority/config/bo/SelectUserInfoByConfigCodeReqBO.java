/*
 * Serializable request with a config code and an org id. Its shopId field holds a list of Long
 * ids.
 */
package com.quanovio.authority.config.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectUserInfoByConfigCodeReqBO implements Serializable {

    private static final long serialVersionUID = 6532957806068154036L;

    private String configCode;
    private Long orgId;
    private List<Long> shopId;
}
