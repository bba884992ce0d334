/*
 * Serializable request that carries only the id of one special day.
 */
package com.quanovio.authority.workday.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectSpecialDayByIdReqBO implements Serializable {

    private static final long serialVersionUID = -145947052208550540L;

    private Long dayId;
}
