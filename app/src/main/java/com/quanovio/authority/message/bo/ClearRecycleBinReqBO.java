/*
 * Request carrying only a recId beyond ReqInfo, so it names no individual messages.
 */
package com.quanovio.authority.message.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ClearRecycleBinReqBO extends ReqInfo {

    private static final long serialVersionUID = -6060907720534282419L;

    private Long recId;
}
