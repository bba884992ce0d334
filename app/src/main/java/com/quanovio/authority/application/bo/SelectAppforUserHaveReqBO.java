/*
 * Request holding a list of application codes; equals and hashCode also cover the inherited
 * ReqInfo fields through callSuper.
 */
package com.quanovio.authority.application.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectAppforUserHaveReqBO extends ReqInfo {

    private static final long serialVersionUID = 7303962893576078394L;

    private List<String> appCodeList;
}
