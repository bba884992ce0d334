/*
 * Response wrapping a list of AccessMenuWeb entries on top of RspBaseBO; the list is null, not
 * empty, until set.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectAccessMenuWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 2865670983550582840L;

    private List<AccessMenuWeb> accessMenuWebList;
}
