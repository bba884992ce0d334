/*
 * Generic response extending RspBaseTBO: both constructors pass code and description to the
 * superclass, and the three-argument one also stores the payload through setData; no no-argument
 * constructor is declared.
 */
package com.quanovio.authority.adapt.bo;

import com.tydic.newretail.toolkit.bo.RspBaseTBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AdaptResultData<T> extends RspBaseTBO<T> {

    private static final long serialVersionUID = -2708791925708806175L;

    public AdaptResultData(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public AdaptResultData(String respCode, String respDesc, T data) {
        super(respCode, respDesc);
        setData(data);
    }
}
