/*
 * Request holding a list of role ids as Longs.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectOrgStatusReqBO implements Serializable {

    private static final long serialVersionUID = -4200218526861076446L;

    private List<Long> roleIdList;
}
