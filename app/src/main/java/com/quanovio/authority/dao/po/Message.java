/*
 * Serializable @Data bean whose only field is the Long recid.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class Message implements Serializable {

    private static final long serialVersionUID = 5093318274650129486L;

    private Long recid;
}
