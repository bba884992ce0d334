/*
 * Paged request that adds a Long status to the paging fields inherited from ReqPage.
 */
package com.quanovio.authority.message.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectMessagePageReqBO extends ReqPage {

    private static final long serialVersionUID = -6065386219549942017L;

    private Long status;
}
