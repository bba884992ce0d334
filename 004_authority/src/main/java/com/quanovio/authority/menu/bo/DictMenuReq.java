package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictMenuReq implements Serializable {

    private static final long serialVersionUID = 685735264236308056L;

    private Integer flag;
}
