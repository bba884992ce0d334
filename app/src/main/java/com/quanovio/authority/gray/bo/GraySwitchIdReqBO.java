/*
 * Serializable bean holding one switch id; @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.quanovio.authority.gray.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class GraySwitchIdReqBO implements Serializable {

    private static final long serialVersionUID = -2568139378574957127L;

    private Long switchId;
}
