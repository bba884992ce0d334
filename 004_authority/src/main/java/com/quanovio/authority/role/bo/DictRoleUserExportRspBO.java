package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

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
        List<CellRangeAddress> cellRangeAddresses = new ArrayList<>();
        int start = 0;
        for (int i = 1; i <= rows.size(); i++) {
            if (i == rows.size() || !Objects.equals(rows.get(i).getRoleName(), rows.get(start).getRoleName())) {
                if (i - 1 > start) {
                    cellRangeAddresses.add(new CellRangeAddress(start + 1, i, 0, 0));
                }
                start = i;
            }
        }
        return cellRangeAddresses;
    }
}
