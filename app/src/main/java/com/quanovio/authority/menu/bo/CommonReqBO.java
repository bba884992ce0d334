/*
 * Wraps a single Long id; DictMenuService.details takes it as input.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommonReqBO implements Serializable {

    private static final long serialVersionUID = 643019232177993596L;

    private Long id;
}
