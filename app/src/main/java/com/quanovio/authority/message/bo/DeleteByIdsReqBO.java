/*
 * Request pairing a messageId list with a recId; Lombok equality compares the whole list plus the
 * ReqInfo fields.
 */
package com.quanovio.authority.message.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeleteByIdsReqBO extends ReqInfo {

    private static final long serialVersionUID = -3628548438668214636L;

    private List<Long> messageId;
    private Long recId;
}
