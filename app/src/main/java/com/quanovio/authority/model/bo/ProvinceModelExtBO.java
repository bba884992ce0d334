/*
 * Serializable pair of a province code and its sales-sync flag, with the flag held as a String
 * where ProvinceModelBO uses an Integer.
 */
package com.quanovio.authority.model.bo;

import java.io.Serializable;

public class ProvinceModelExtBO implements Serializable {

    private String provinceCode;  //省公司编码

    private String isSyncScmSales; //商品 是否同步Scm销售库存

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getIsSyncScmSales() {
        return isSyncScmSales;
    }

    public void setIsSyncScmSales(String isSyncScmSales) {
        this.isSyncScmSales = isSyncScmSales;
    }

    /**
     * Both fields are quoted, so an unset field prints as 'null' inside quotes rather than bare.
     */
    @Override
    public String toString() {
        return "ProvinceModelExtBO{" +
                "provinceCode='" + provinceCode + '\'' +
                ", isSyncScmSales='" + isSyncScmSales + '\'' +
                '}';
    }
}
