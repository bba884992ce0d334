/*
 * Generic serializable page holding page number, size, total count and an item list. The two
 * static factories fill every field in one call.
 */
package com.quanovio.authority.common.rsp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DictPage<T> implements Serializable {

    private static final long serialVersionUID = -915362568026757580L;

    private Integer pageNo;
    private Integer pageSize;
    private Integer total;
    private List<T> list;

    public static <T> DictPage<T> newInstance(Integer pageNo, Integer pageSize) {
        // The short form yields an empty mutable ArrayList and a total of 0. Callers can therefore
        // add items without a null check.
        return newInstance(pageNo, pageSize, new ArrayList<>(), 0);
    }

    public static <T> DictPage<T> newInstance(Integer pageNo, Integer pageSize, List<T> list, Integer total) {
        DictPage<T> page = new DictPage<>();
        page.setPageNo(pageNo);
        page.setPageSize(pageSize);
        page.setList(list);
        page.setTotal(total);
        return page;
    }
}
