/*
 * Request with a messageId list and a recId; despite its singular name, messageId may hold several
 * ids, or be null.
 */
package com.quanovio.authority.message.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CancelSignByRecIdReqBO extends ReqInfo {

    private static final long serialVersionUID = -3500183305444615162L;

    private List<Long> messageId;
    private Long recId;
}
