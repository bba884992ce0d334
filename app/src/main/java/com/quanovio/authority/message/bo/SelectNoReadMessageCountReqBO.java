/*
 * Request with a recId on top of ReqInfo; same fields as SelectNoReadMessageReqBO in a separate
 * type.
 */
package com.quanovio.authority.message.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectNoReadMessageCountReqBO extends ReqInfo {

    private static final long serialVersionUID = 465859360972794233L;

    private Long recId;
}
