/*
 * MyBatis mapper for sequence records, which are inserted, updated and looked up by a string key.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.SequencePO;
import com.quanovio.plugin.db.annotation.MyBatisRepo;

import org.apache.ibatis.annotations.Param;

@MyBatisRepo
public interface SequenceMapper {

  int insert(SequencePO sequence);

  int update(SequencePO sequence);

  SequencePO select(@Param("seqKey") String seqKey);

}
