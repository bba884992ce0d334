/*
 * Paged request adding an appId to the paging fields from ReqPage; equality includes those
 * inherited fields.
 */
package com.quanovio.authority.message.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectNoReadMessagePageReqBO extends ReqPage {

    private static final long serialVersionUID = 8674415869721735658L;

    private Long appId;
}
