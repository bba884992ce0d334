/*
 * Paged search request that adds an enable-flag filter and an owning-organisation id to the
 * inherited ReqPage state.
 */
package com.quanovio.authority.pay.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PaySearchPageReqBO extends ReqPage {

    private static final long serialVersionUID = 8659672512579082600L;

    private String enableFlag;
    private Long belongOrgId;
}
