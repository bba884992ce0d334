/*
 * Add-user request over ReqInfo holding an id, login name, phone and password, a register type, an
 * Integer source, and detialSource and registerSource strings.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddUserWebReqBO extends ReqInfo {

    private static final long serialVersionUID = 158092847045414605L;

    private Long userIdReq;
    private String loginNameReq;
    private String cellPhoneReq;
    private String passwordReq;
    private String registerType;
    private Integer source;
    private String detialSource;
    private String registerSource;
}
