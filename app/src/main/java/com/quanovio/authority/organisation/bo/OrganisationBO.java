/*
 * Full organisation record. It holds identity and codes, position in the tree (parent, depth, tree
 * path), tenant ids, status, contact and display fields, and audit user ids and times. It also
 * provides mapToJsaon, which packs five contact fields into a JSON string with fastjson.
 */
package com.quanovio.authority.organisation.bo;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

import lombok.Data;

@Data
public class OrganisationBO implements Serializable {

    private static final long serialVersionUID = 2490008538963979444L;

    private Long organisationId;
    private Long orgId;
    private String autoCode;
    private String title;
    private String type;
    private String typeCode;
    private Long parentId;
    private Integer deep;
    private String orgTreePath;
    private Long tenantId;
    private Long tenantIdReq;
    private Integer status;
    private String provinceCode;
    private String extJson;
    private String tempStr;
    private String remark;
    private String tel;
    private String orgPhone;
    private String faxNo;
    private String orgAddr;
    private String principalName;
    private String field1;
    private String field3;
    private String saleCycleDays;
    private String storeTypeName;
    private String storeAttrName;
    private String isSelfName;
    private String customerTypeStr;
    private String businessCircleTypeStr;
    private String orderBy;
    private Long mUserId;
    private Long creatUserId;
    private Long createUserId;
    private Date creatTime;
    private Long updateUserId;
    private Date updateTime;

    /**
     * Puts orgPhone, faxNo, orgAddr, remark and principalName into a HashMap and serialises it
     * with fastjson. Under fastjson's default settings, null values are left out: with orgAddr="A"
     * and the rest null, the result is {"orgAddr":"A"}. Key order follows map iteration, not the
     * order of the puts. The string is only returned, never stored in extJson.
     */
    public String mapToJsaon() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orgPhone", orgPhone);
        map.put("faxNo", faxNo);
        map.put("orgAddr", orgAddr);
        map.put("remark", remark);
        map.put("principalName", principalName);
        return JSON.toJSON(map).toString();
    }

    /**
     * Written by hand, so Lombok's case-insensitive existing-method check stops it from generating
     * getMUserId and setMUserId. This keeps the JavaBeans property name mUserId.
     */
    public Long getmUserId() {
        return mUserId;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }
}
