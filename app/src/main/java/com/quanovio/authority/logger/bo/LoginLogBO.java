/*
 * Holds one login record (the account, client host, browser and OS details, login time, tenant,
 * and the user's title, name and organization) as a Serializable bean whose accessors, equals,
 * hashCode and toString come from Lombok @Data.
 */
package com.quanovio.authority.logger.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class LoginLogBO implements Serializable {
    /**
     * Fixed serialization version, so serialized instances stay readable as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = 7293645239869862688L;

    /**
     * 日志ID，序列化为字符串
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long logId;

    /**
     * 登陆账户名
     */
    private String loginName;

    /**
     * 登陆ip
     */
    private String host;

    /**
     *  浏览器 (Safari、Chrome、Windows等)
     */
    private String browser;

    /**
     * 操作系统 (Mac OS、mac等)
     */
    private String macOs;

    private String macInfo;

    /**
     * 登陆时间
     */
    private Date loginTime;

    private Long tenantId;

    /**
     * 登陆人员的职位
     */
    private String title;

    /**
     * 用户姓名
     */
    private String userName;


    /**
     * 机构名称
     */
    private String orgFullName;

    /**
     * 机构树
     */
    private String orgTreePath;
}
