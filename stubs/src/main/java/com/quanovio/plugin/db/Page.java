// Stand-in for the outside framework's MyBatis page (no registry serves it).
package com.quanovio.plugin.db;

import java.io.Serializable;

import lombok.Data;

@Data
public class Page<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private int pageNo;
    private int pageSize;
    private int totalCount;
    private int totalPages;

    public Page() {
    }

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
