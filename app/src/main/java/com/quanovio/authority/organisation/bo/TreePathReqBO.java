/*
 * Request holding one root organisation id in orgRoot.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TreePathReqBO implements Serializable {
    private static final long serialVersionUID = -2254812170433526013L;

    private Long orgRoot;
}
