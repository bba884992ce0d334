package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import org.apache.poi.ss.util.CellRangeAddress;

@Data
public class DictRoleUserExportRspBO implements Serializable {

    private static final long serialVersionUID = 6662192734985844052L;

    private String roleName;
    private String userAccount;
    private String userName;

    /**
     * Below the header row, the role column merges over each run of consecutive rows of one role.
     */
    public static List<CellRangeAddress> createCellRangeAddressListRoleUser(List<DictRoleUserExportRspBO> rows) {
        return DictRoleMenuExportRspBO.mergeRuns(rows, DictRoleUserExportRspBO::getRoleName, 0);
    }
}
