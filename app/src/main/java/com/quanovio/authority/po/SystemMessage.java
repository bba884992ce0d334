package com.quanovio.authority.po;

import lombok.Data;

@Data
public class SystemMessage {
    /**
     * 系统Id
     */
    private Long sysid;

    /**
     * 租户id
     */
    private Long customerid;

    /**
     * 消息Id
     */
    private Integer messageid;

    /**
     * 1正常 2禁用 待设计
     */
    private Integer status;
    /**
     * 标记 是否让系统管理员管理的标志 0 不需要 1 需要 待设计
     */
    private Integer flag;

    /**
     * 'del_flag 1-逻辑删除 0-存在',
     */
    private Integer del;

}
