/*
 * Pairs a type with a registerType, the same shape as SelectByCellphoneWebBO.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserByCellphoneBO implements Serializable {

    private static final long serialVersionUID = 2543345174045321215L;

    private String type;
    private String registerType;
}
