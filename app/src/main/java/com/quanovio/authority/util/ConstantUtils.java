package com.quanovio.authority.util;

public class ConstantUtils {

    /**
     * Type code under which province, city and district names are cached.
     */
    public static final String TYPE_CODE = "area_code";

    public static final String enaProvinceFlag_1 = "1";

    public static final int CONSTANT_2 = 2;

    public static final int CONSTANT_3 = 3;
}
