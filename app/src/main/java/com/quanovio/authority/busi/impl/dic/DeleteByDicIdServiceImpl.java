/*
 * Physically deletes one dictionary entry, but only when it has no children. The paged child query
 * updateInitialByPIdPage is called with the entry's own id as the parent id. The delete runs in
 * the same transaction only if that query returns no rows.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.DeleteByPidReqBO;
import com.quanovio.authority.dic.service.DeleteByDicIdService;
import com.quanovio.authority.po.DictionariesPO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.DeleteByDicIdService")
public class DeleteByDicIdServiceImpl implements DeleteByDicIdService {

    private static final Logger log = LoggerFactory.getLogger(DeleteByDicIdServiceImpl.class);

    @Autowired
    DictionariesMapper dictionariesMapper;

    @Transactional
    @PostMapping("phydeleteByDicId")
    public void phydeleteByDicId(@RequestBody DeleteByPidReqBO deleteByPidReqBO){
        // Only the first page of up to 10 children is requested, which is enough because a single
        // child already blocks the delete.
        List<DictionariesPO> dictionaries = dictionariesMapper.updateInitialByPIdPage(deleteByPidReqBO.getDicId(),new Page(1, 10));
        // A null result and an empty list both count as having no children.
        if(dictionaries != null && dictionaries.size() != 0){
            throw new ZTBusinessException("该字典有子集，不可删除");
        }
        // The same dicId that was used as the parent in the check is the row removed here.
        dictionariesMapper.phydeleteByDicId(deleteByPidReqBO.getDicId());
    }

}
