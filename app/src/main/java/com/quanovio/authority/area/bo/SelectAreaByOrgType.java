/*
 * Request filtering areas by orgType and provinceCode, extending UserInfoBaseBO; callSuper
 * includes the inherited fields in equals and hashCode.
 */
package com.quanovio.authority.area.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectAreaByOrgType extends UserInfoBaseBO {

    private static final long serialVersionUID = 9025669728433245589L;

    private String orgType;
    private String provinceCode;
}
