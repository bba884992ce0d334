/*
 * Request carrying only the id of the dictionary entry whose order is changed.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChangeDicOrderReqBO implements Serializable {

    private static final long serialVersionUID = -4328851787729151482L;

    private Long dicId;
}
