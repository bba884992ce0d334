package com.quanovio.authority.gray.service;

/**
 * 查询灰度发布开关状态
 */
public interface GetSeitchStatusService {

    /**
     * 查询灰度发布开关状态
     * @return
     */
    Boolean getSeitchStatus();

}
