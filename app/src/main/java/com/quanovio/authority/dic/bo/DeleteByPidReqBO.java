/*
 * Request holding the single dictionary id that the delete acts on.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeleteByPidReqBO implements Serializable {

    private static final long serialVersionUID = -1959148102459706962L;

    private Long dicId;
}
