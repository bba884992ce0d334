/*
 * Tree query response: a list of OrgTreeBO rows with two int counts, both of which default to 0
 * when unset.
 */
package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectOrgTreeRspBO extends RspBaseBO {

    private static final long serialVersionUID = 3391470432035215051L;

    private int total;
    private int recordsTotal;
    private List<OrgTreeBO> orgTreeBOList;
}
