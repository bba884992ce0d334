/*
 * Request holding userAndOrgIds as one string, so several ids, if sent, must be encoded in that
 * single value.
 */
package com.quanovio.authority.manager.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeleteByUserIds implements Serializable {

    private static final long serialVersionUID = 3471902816696921513L;

    private String userAndOrgIds;
}
