/*
 * Serializable bean holding one application id; @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.quanovio.authority.gray.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeleteGrayByAppIdReqBO implements Serializable {

    private static final long serialVersionUID = -5613182072001049083L;

    private Long applicationId;
}
