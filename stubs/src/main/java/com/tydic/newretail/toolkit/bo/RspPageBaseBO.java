// Stand-in for an outside toolkit's page of results (no registry serves it).
package com.tydic.newretail.toolkit.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RspPageBaseBO<T> extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private int total;
    private int recordsTotal;
    private List<T> rows;
}
