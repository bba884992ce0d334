package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserIdAndUserRolePO implements Serializable {

    private static final long serialVersionUID = 5479293611290937008L;
}
