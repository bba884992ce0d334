package com.quanovio.authority.organisation.service;

/**
 * Maps a type string to the handler that stores incremental data of that type.
 */
public interface BossOperatOrgansitionFactory {
    /**
     * 根据类型创建增量数据处理服务
     *
     * @param type 类型
     * @return 增量数据处理服务
     */
    BossOperatOrgansitionCompositeSetvice create(String type);
}
