/*
 * Request value holding a config id, an org id and a list of user ids, with accessors generated by
 * Lombok.
 */
package com.quanovio.authority.config.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UpdateInfoByConfigReqBO implements Serializable {

    private static final long serialVersionUID = 3460509120329769252L;

    private Long configId;
    private Long orgId;
    private List<Long> userId;
}
