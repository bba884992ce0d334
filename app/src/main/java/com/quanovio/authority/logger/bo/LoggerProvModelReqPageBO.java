/*
 * ReqPage subtype that adds no fields, so it carries only the inherited paging request state.
 */
package com.quanovio.authority.logger.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoggerProvModelReqPageBO extends ReqPage {

    private static final long serialVersionUID = -4030578728739477649L;
}
