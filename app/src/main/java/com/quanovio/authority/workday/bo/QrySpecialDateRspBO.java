/*
 * Response carrying the special dates found as a list of SpecialDateBO, on top of the base
 * response fields inherited from RspBaseBO.
 */
package com.quanovio.authority.workday.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QrySpecialDateRspBO extends RspBaseBO {

    private static final long serialVersionUID = 2969679060891111575L;

    private List<SpecialDateBO> specialDateBOList;
}
