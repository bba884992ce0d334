// Stand-in for an outside toolkit's response with a list (no registry serves it).
package com.tydic.newretail.toolkit.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class RspBatchBaseBO<T> extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private List<T> rows;

    public RspBatchBaseBO(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public RspBatchBaseBO(String respCode, String respDesc, List<T> rows) {
        super(respCode, respDesc);
        this.rows = rows;
    }
}
