/*
 * Serializable type with no fields of its own beyond serialVersionUID.
 */
package com.quanovio.authority.area.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AreaInfoRspExtBO implements Serializable {

    private static final long serialVersionUID = 8229977622703841991L;
}
