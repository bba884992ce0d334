package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

/**
  * @description: 描述（批量导入RspBO）
  *
 */
public class OrgBatchImportRspBO extends RspBaseBO {
}
