/*
 * Request holding the single dictionary id that the query acts on.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUpdateInitialReqBO implements Serializable {

    private static final long serialVersionUID = 2555628068028931778L;

    private Long dicId;
}
