/*
 * Response listing LoginLogCountBO entries, each a date and a count, with equality including the
 * inherited RspBaseBO state.
 */
package com.quanovio.authority.logger.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectLoginLogCountRspBO extends RspBaseBO {

    private static final long serialVersionUID = -2645544251326339840L;

    private List<LoginLogCountBO> loginCountList;
}
