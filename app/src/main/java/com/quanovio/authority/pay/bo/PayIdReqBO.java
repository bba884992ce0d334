/*
 * Serializable request bean whose sole data is one payment id, which may be null.
 */
package com.quanovio.authority.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayIdReqBO implements Serializable {

    private static final long serialVersionUID = 3017375220482498140L;

    private Long payId;
}
