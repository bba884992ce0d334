/*
 * Request object that adds an orgPath string to the fields it inherits from ReqInfo.
 */
package com.quanovio.authority.application.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectApplicationByUserReqBO extends ReqInfo {
    private static final long serialVersionUID = 2189264304924282389L;

    private String orgPath;
}
