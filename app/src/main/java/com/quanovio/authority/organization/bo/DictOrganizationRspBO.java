/*
 * Tree node returned by treeData. The children field nests the same type, and each node carries
 * three Boolean flags: canAdd, canEdit and canDelete.
 */
package com.quanovio.authority.organization.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DictOrganizationRspBO implements Serializable {

    private static final long serialVersionUID = 9211407731205047934L;

    private String id;
    private String parentId;
    private String name;
    private String type;
    private Integer sort;
    private String remark;
    private Boolean canAdd;
    private Boolean canEdit;
    private Boolean canDelete;
    private String field4;
    /**
     * Null as well as empty when a node has no children, since nothing here sets a default.
     */
    private List<DictOrganizationRspBO> children;
}
