/*
 * Serializable bean with no fields besides its serialVersionUID.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class ManagerRole implements Serializable {

    private static final long serialVersionUID = 4172953308761249905L;
}
