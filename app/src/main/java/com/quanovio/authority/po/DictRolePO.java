/*
 * Serializable role record with id, name, code, integer sort and status, remark, a dataScope
 * string and the time it was last updated.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class DictRolePO implements Serializable {

    private static final long serialVersionUID = 6630915284471093356L;

    private Long id;
    private String name;
    private String code;
    private Integer sort;
    private Integer status;
    private String remark;
    private String dataScope;
    private Date updatedTime;
}
