/*
 * Generic result envelope with a string code, a message and a payload. It is built only through
 * the static factories.
 */
package com.quanovio.authority.common.rsp;

import java.io.Serializable;

import lombok.Data;

/**
 * 字典类接口的统一返回：code 为 "0" 表示成功
 */
@Data
public class DictResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String SUCCESS_CODE = "0";
    private static final String ERROR_CODE = "1";

    private String code;
    private String message;
    private T data;

    public static <T> DictResult<T> success() {
        // Delegates with null data, giving code "0", message "成功" and no payload.
        return success(null);
    }

    public static <T> DictResult<T> success(T data) {
        DictResult<T> result = new DictResult<>();
        result.setCode(SUCCESS_CODE);
        result.setMessage("成功");
        result.setData(data);
        return result;
    }

    public static <T> DictResult<T> error(String code, String message) {
        DictResult<T> result = new DictResult<>();
        // A null code falls back to "1", so every error result has a non-null code. The payload is
        // left null.
        result.setCode(code == null ? ERROR_CODE : code);
        result.setMessage(message);
        return result;
    }
}
