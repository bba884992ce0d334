// Stand-in for the outside framework's page of results (no registry serves it).
package com.quanovio.plugin.base.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RspPage<T> extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private int pageNo;
    private int total;
    private int recordsTotal;
    private List<T> rows;
}
