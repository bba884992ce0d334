/*
 * One row of an organisation batch import. Every cell is kept as text except merchantId, parentId
 * and area, so any parsing into other types happens outside this class. Many attributes come as a
 * code with its display name, such as level and levelName or type and typeName. The parent can be
 * given by id, by name or by code.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgBatchImportBO implements Serializable {

    private static final long serialVersionUID = -2816218891472010771L;

    /**
     * Row number is a String, so sorting rows by it compares text: "10" sorts before "9".
     */
    private String rowNum;
    private Long merchantId;
    private String title;
    private Long parentId;
    private String parentName;
    private String parentCode;
    private String orgTreePath;
    private String level;
    private String levelName;
    private String merchantCharacter;
    private String merchantCharacterName;
    private String type;
    private String typeName;
    private String attributionAreaType;
    private String attributionAreaTypeName;
    private String merchantBrand;
    private String merchantIntroduction;
    private String busiTime;
    private String reserved1;
    private String merchantPhone;
    private String address;
    /**
     * The only floating-point field. Because it is a boxed Double, it stays null when no area is
     * given.
     */
    private Double area;
    private String longitude;
    private String latitude;
    private String marketMode;
    private String marketModeName;
    private String isWater;
    private String isElectric;
    private String isHeating;
    private String bankAccountMaster;
    private String bankAccount;
    private String bankName;
    private String contactName;
    private String contactPhone;
    private String contactJob;
    private String contactSex;
    private String contactWechat;
    private String contactEmail;
    private String isCreateUser;
    private String loginNameReq;
    private String cellPhoneReq;
    private String emailReq;
    private String desc;
}
