/*
 * Holds a single ip string; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QryVerifyCodePictureReqBO implements Serializable {

    private static final long serialVersionUID = 2189960672479651460L;

    private String ip;
}
