// Stand-in for an outside toolkit's page of results (no registry serves it).
package com.tydic.newretail.toolkit.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class RspPageBaseBO<T> extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private int total;
    private int recordsTotal;
    private List<T> rows;

    public RspPageBaseBO(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public RspPageBaseBO(String respCode, String respDesc, List<T> rows) {
        this(respCode, respDesc);
        this.rows = rows;
    }

    /** recordsTotal is the number of rows, total the number of pages. */
    public RspPageBaseBO(String respCode, String respDesc, List<T> rows, int recordsTotal, int total) {
        this(respCode, respDesc, rows);
        this.recordsTotal = recordsTotal;
        this.total = total;
    }
}
