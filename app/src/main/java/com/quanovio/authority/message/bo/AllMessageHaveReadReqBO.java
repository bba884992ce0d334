/*
 * Request with an appId and a recId, both nullable Longs, plus the fields ReqInfo supplies.
 */
package com.quanovio.authority.message.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AllMessageHaveReadReqBO extends ReqInfo {

    private static final long serialVersionUID = -7291588946084744695L;

    private Long appId;
    private Long recId;
}
