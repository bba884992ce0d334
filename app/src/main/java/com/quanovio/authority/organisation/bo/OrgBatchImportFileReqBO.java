/*
 * Request to import organisations from a file named by path, scoped by tenant id and tree path.
 * The inherited caller fields count in equals and hashCode.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.authority.user.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrgBatchImportFileReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 216551230458715161L;

    private String filePath;
    private Long tenantId;
    private String orgTreePath;
    private String token;
}
