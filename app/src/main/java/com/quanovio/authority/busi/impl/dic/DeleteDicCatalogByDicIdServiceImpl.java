/*
 * Deletes dictionary data under a catalog by passing the request's dicId to deleteCatalogByPid
 * inside one transaction. No check for existing children is made first, so the scope of the delete
 * is set entirely by that mapper statement.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.DeleteByPidReqBO;
import com.quanovio.authority.dic.service.DeleteDicCatalogByDicIdService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.DeleteDicCatalogByDicIdService")
public class DeleteDicCatalogByDicIdServiceImpl implements DeleteDicCatalogByDicIdService {

    private static final Logger log = LoggerFactory.getLogger(DeleteDicCatalogByDicIdServiceImpl.class);

    @Autowired
    DictionariesMapper dictionariesMapper;

    @Transactional
    @PostMapping("deleteDicCatalogByDicId")
    public void deleteDicCatalogByDicId(@RequestBody DeleteByPidReqBO deleteByPidReqBO){
        // The request type DeleteByPidReqBO is shared with the single-entry delete, and its dicId
        // field is read here as the parent id.
        Long pId = deleteByPidReqBO.getDicId();
        dictionariesMapper.deleteCatalogByPid(pId);
    }

}
