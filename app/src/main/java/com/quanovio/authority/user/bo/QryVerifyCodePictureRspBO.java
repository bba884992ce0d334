/*
 * Carries one picVfCode string, with Lombok-generated accessors and equality based on that value.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QryVerifyCodePictureRspBO implements Serializable {

    private static final long serialVersionUID = -3314765778792488965L;

    private String picVfCode;
}
