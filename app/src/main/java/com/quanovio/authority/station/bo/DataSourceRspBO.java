/*
 * Response item describing one data entry by id and name, with a flag for whether it has
 * sublevels. One constructor fills the id and name at once, and the no-argument one lets
 * reflective frameworks build the object and set fields afterwards.
 */
package com.quanovio.authority.station.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;

import java.io.Serializable;

public class DataSourceRspBO implements Serializable {

    private static final long serialVersionUID = 1535293797932956026L;

    /**
     * fastjson writes this field through ToStringSerializer, so it is emitted as the value's
     * string form.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private String dataId;
    private String dataName;
    /**
     * Boxed Boolean, so it is null when never set, which is distinct from false.
     */
    private Boolean hadSublevel;

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public DataSourceRspBO(String dataId, String dataName) {
        this.dataId = dataId;
        this.dataName = dataName;
    }

    public DataSourceRspBO() {
    }

    public Boolean getHadSublevel() {
        return hadSublevel;
    }

    public void setHadSublevel(Boolean hadSublevel) {
        this.hadSublevel = hadSublevel;
    }

    @Override
    public String toString() {
        return "DataSourceRspBO{" +
                "dataId='" + dataId + '\'' +
                ", dataName='" + dataName + '\'' +
                ", hadSublevel=" + hadSublevel +
                '}';
    }
}
