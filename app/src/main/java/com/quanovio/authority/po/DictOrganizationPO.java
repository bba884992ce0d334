/*
 * Serializable organisation record keyed by id and linked to its parent both by parentId and by
 * parentCode, with integer type, sort, source and show-flag fields, a sync id and an update time.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class DictOrganizationPO implements Serializable {

    private static final long serialVersionUID = -4503982117624930671L;

    private Long id;
    private String name;
    private String orgCode;
    private String level;
    private Long parentId;
    private String parentCode;
    private Integer type;
    private Integer sort;
    private Integer source;
    private String remark;
    private String updateType;
    private Integer showFlag;
    private Long syncId;
    private Date updatedTime;
}
