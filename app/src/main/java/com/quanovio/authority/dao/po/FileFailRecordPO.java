/*
 * Serializable @Data bean recording a title, provinceCode, rsp text, creatUserId and creatTime for
 * a failed file.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FileFailRecordPO implements Serializable {

    private static final long serialVersionUID = -4214432264159407811L;

    private String title;
    private String provinceCode;
    private String rsp;
    private Long creatUserId;
    private Date creatTime;
}
