/*
 * Pairs a type string with a registerType string; Lombok supplies accessors and equals.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectByCellphoneWebBO implements Serializable {

    private static final long serialVersionUID = -5283749411621438873L;

    private String type;
    private String registerType;
}
