/*
 * Request naming only a recId beyond ReqInfo; equality includes the inherited fields.
 */
package com.quanovio.authority.message.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AllHaveReadReqBO extends ReqInfo {

    private static final long serialVersionUID = -9190977825151596876L;

    private Long recId;
}
