/*
 * Paged request with no fields of its own; its equality relies on the inherited ReqPage state.
 */
package com.quanovio.authority.logger.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoggerPageReqPageBO extends ReqPage {

    private static final long serialVersionUID = 371254176609440519L;
}
