package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.Map;

import lombok.Data;

/**
 * 出参
 *
 */
@Data
public class OrgTreeQueryDetailRspBO extends RspBaseBO {

    /**
     * 存储了和机构对应的机构名称树
     * Map的Key为机构orgId，Map的Value为该机构的机构树详情
     */
    private Map<Long, OrgTreeNameDetailBO> orgIdMap;
}
