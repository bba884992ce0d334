/*
 * Serializable organisation record carrying tree placement (parent id and code, depth, level, tree
 * path), tenant, status and sort, free extension fields and an extJson string, region and store
 * details, and audit data. Lombok supplies most accessors; mUserId has hand-written ones, and
 * jsonToMap turns extJson into a map on demand without caching, so each call parses the text
 * again.
 */
package com.quanovio.authority.po;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

@Data
public class OrganisationPO implements Serializable {

    private static final long serialVersionUID = 6675435955298359328L;

    private Long orgId;
    private String autoCode;
    private String title;
    private String alias;
    private String type;
    private Long parentId;
    private String parentCode;
    private Integer deep;
    private String level;
    private String orgTreePath;
    private Long tenantId;
    private Integer status;
    private Integer sort;
    private Integer isvirtual;
    private String extJson;
    private String field1;
    private String field2;
    private String field3;
    private String field4;
    private String regionCode;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String orgAddr;
    private String orgPhone;
    private String principalName;
    private String managerName;
    private String corpStoreId;
    private String storeType;
    private String storeAttr;
    private String isSelf;
    private String customerType;
    private String businessCircleType;
    private String storeLatitude;
    private String storeLongitude;
    private String isSynScm;
    private String scmCustomerNo;
    private String outInvoiceCode;
    private String isSalesPlan;
    private Long syncId;
    private String updateType;
    private Long mUserId;
    private Long creatUserId;
    private Date creatTime;
    private Long updateUserId;
    private Date updateTime;

    /**
     * Written as getmUserId; Lombok matches names case-insensitively, so it generates no
     * getMUserId alongside, and JavaBeans introspection reads this name as property mUserId.
     */
    public Long getmUserId() {
        return mUserId;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * Returns null, not an empty map, when extJson is null, empty or whitespace only, so callers
     * must null-check. Otherwise fastjson parses it into a new JSONObject, which implements Map,
     * and edits to that map do not write back to extJson; malformed text makes the parse throw.
     * Example: extJson {"a":1} yields a map with key a mapped to 1.
     */
    public Map<String, Object> jsonToMap() {
        if (StringUtils.isBlank(extJson)) {
            return null;
        }
        return JSON.parseObject(extJson);
    }
}
