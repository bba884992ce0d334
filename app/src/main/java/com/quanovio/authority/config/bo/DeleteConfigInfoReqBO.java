/*
 * Serializable request carrying just a Long config id.
 */
package com.quanovio.authority.config.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeleteConfigInfoReqBO implements Serializable {

    private static final long serialVersionUID = -7252964368537042975L;

    private Long configId;
}
