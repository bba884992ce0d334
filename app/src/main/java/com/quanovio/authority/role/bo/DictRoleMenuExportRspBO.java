package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import lombok.Data;
import org.apache.poi.ss.util.CellRangeAddress;

@Data
public class DictRoleMenuExportRspBO implements Serializable {

    private static final long serialVersionUID = -4528613970261843517L;

    private Integer rowNumber;
    private String roleName;
    private String menuName1;
    private String menuName2;
    private String menuName3;

    /**
     * Below the header row: the role column merges over the rows of one role, the first menu
     * column over the rows of one first-level menu of that role, the second menu column over the
     * rows of one second-level menu under it.
     */
    public static List<CellRangeAddress> createCellRangeAddressListRoleMenu(List<DictRoleMenuExportRspBO> rows) {
        List<CellRangeAddress> cellRangeAddresses = new ArrayList<>();
        cellRangeAddresses.addAll(mergeRuns(rows, row -> Arrays.asList(row.getRoleName()), 1));
        cellRangeAddresses.addAll(mergeRuns(rows, row -> Arrays.asList(row.getRoleName(), row.getMenuName1()), 2));
        cellRangeAddresses.addAll(mergeRuns(rows, row -> Arrays.asList(row.getRoleName(), row.getMenuName1(), row.getMenuName2()), 3));
        return cellRangeAddresses;
    }

    /**
     * One merged range of the column for each run of two or more consecutive rows with the same key,
     * below the header row.
     */
    static <T> List<CellRangeAddress> mergeRuns(List<T> rows, Function<T, ?> key, int column) {
        List<CellRangeAddress> cellRangeAddresses = new ArrayList<>();
        int start = 0;
        for (int i = 1; i <= rows.size(); i++) {
            if (i == rows.size() || !Objects.equals(key.apply(rows.get(i)), key.apply(rows.get(start)))) {
                if (i - 1 > start) {
                    cellRangeAddresses.add(new CellRangeAddress(start + 1, i, column, column));
                }
                start = i;
            }
        }
        return cellRangeAddresses;
    }
}
