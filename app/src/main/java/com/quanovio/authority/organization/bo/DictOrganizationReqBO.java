/*
 * Input to insert and update in DictOrganizationService. Ids and parent ids are Strings, and sort
 * is a boxed Integer.
 */
package com.quanovio.authority.organization.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictOrganizationReqBO implements Serializable {

    private static final long serialVersionUID = -4994055651978453964L;

    private String id;
    private String parentId;
    private String name;
    private String type;
    private Integer sort;
    private String remark;
}
