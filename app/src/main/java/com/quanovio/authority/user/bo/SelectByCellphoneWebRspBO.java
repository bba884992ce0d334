/*
 * Wraps a list of SelectByCellphoneWebBO entries, each of which pairs a type with a registerType.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectByCellphoneWebRspBO implements Serializable {

    private static final long serialVersionUID = 6401966104125246557L;

    private List<SelectByCellphoneWebBO> selectByCellphoneWebBOS;
}
