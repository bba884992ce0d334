/*
 * Serializable @Data bean holding a provinceCode's model id, type, several String isEdit and
 * isSync flags and lastUpdTime, and able to populate an object of another class.
 */
package com.quanovio.authority.dao.po;

import com.quanovio.authority.utils.BeanCoperUtils;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ProvinceModelPO implements Serializable {

    private static final long serialVersionUID = -2093418845103718243L;

    private String modelId;
    private String provinceCode;
    private String type;
    private String isEditRecBossSales;
    private String isEditRecBossStock;
    private String isEditSyncBossStock;
    private String isSyncScmSales;
    private Date lastUpdTime;

    /**
     * Instantiates clazz reflectively, then hands this bean and the new object to
     * BeanCoperUtils.copyProperties.
     */
    public <T> T clone(Class<T> clazz) {
        T target = null;
        try {
            target = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BeanCoperUtils.copyProperties(this, target);
        return target;
    }
}
