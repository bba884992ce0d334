/*
 * Organization source types, each pairing a string code from "1" to "3" with a display label.
 */
package com.quanovio.authority.enums;

public enum DictOrganizationSourceTypeEnum {

    JITUAN_SHENGGONGSI("1", "集团省公司"),
    YUN_NENG_LI_ZHONG_XIN("2", "云能力中心"),
    WAI_BU_DAN_WEI("3", "外部单位");

    /**
     * code is the short string key; value is the label text shown for it.
     */
    private final String code;
    private final String value;

    DictOrganizationSourceTypeEnum(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
