/*
 * Request carrying only the applicationId whose order changes; through callSuper the inherited
 * ReqInfo fields take part in equals and hashCode.
 */
package com.quanovio.authority.application.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChangeAppOrderReqBO extends ReqInfo {

    private static final long serialVersionUID = 2335037287462082302L;

    private Long applicationId;
}
