/*
 * Request holding the id of the single operation log entry to show.
 */
package com.quanovio.authority.logger.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectOperateDetailReqBO implements Serializable {

    private static final long serialVersionUID = 3571889972730837115L;

    private Long logId;
}
