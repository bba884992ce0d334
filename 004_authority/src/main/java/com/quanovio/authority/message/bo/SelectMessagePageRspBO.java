package com.quanovio.authority.message.bo;

import java.io.Serializable;

public class SelectMessagePageRspBO implements Serializable {

    private static final long serialVersionUID = 4217451397280511543L;
}
