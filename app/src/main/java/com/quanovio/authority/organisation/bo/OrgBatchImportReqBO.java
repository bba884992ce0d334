/*
 * Batch import request that wraps already-parsed rows as a list of OrgBatchImportBO, plus a token
 * and inherited caller fields that count in equality.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.authority.user.bo.UserInfoBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrgBatchImportReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 2761292546059518074L;

    private List<OrgBatchImportBO> lists;
    private String token;
}
