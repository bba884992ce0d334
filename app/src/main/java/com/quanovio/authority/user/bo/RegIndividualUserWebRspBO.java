/*
 * Returns a single userId; Lombok generates its accessors and equality over that one field.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RegIndividualUserWebRspBO implements Serializable {

    private static final long serialVersionUID = 8543458016088874797L;

    private Long userId;
}
