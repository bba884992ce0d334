/*
 * Serializable record of an active code with its name, description, creating user id and creation
 * date; Lombok supplies the accessors.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ActivePO implements Serializable {

    private static final long serialVersionUID = 3318472950164410523L;

    private String activeCode;
    private String activeName;
    private String activeDesc;
    private Long createUserId;
    private Date createdDate;
}
