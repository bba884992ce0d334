/*
 * Request holding an id plus page number and size. All three are boxed types, so each may be null
 * when not supplied.
 */
package com.quanovio.authority.common.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommonPageReqBO implements Serializable {

    private static final long serialVersionUID = 2087555978645222791L;

    private Long id;

    private Integer pageNo;
    private Integer pageSize;
}
