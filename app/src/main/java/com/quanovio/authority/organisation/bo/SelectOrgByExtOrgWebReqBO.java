/*
 * Request keyed the opposite way from SelectExtOrgReqBO: by external org id and external system
 * type.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectOrgByExtOrgWebReqBO implements Serializable {

    private static final long serialVersionUID = -3870484265683122695L;

    private String extOrgId;
    private String extSystemType;
}
