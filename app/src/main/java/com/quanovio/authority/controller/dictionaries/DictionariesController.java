/*
 * Exposes the /dic HTTP endpoints for dictionary data. Each handler binds request parameters into
 * one request object and passes it to one injected service. Several handlers first call
 * SecurityHelper.hasAuthority with auth:system:manage and throw ZTBusinessException when it
 * returns false, so the service is never reached. The two create paths draw a fresh id from
 * Sequence and set it on the request before the service call. Handlers return either the service
 * result or null, and @BusiResponseBody governs how that value is written to the response.
 */
package com.quanovio.authority.controller.dictionaries;

import com.quanovio.authority.dic.bo.ChangeDicOrderReqBO;
import com.quanovio.authority.dic.bo.CreatDetailReqBO;
import com.quanovio.authority.dic.bo.DeleteByDicidReqBO;
import com.quanovio.authority.dic.bo.DeleteByPidReqBO;
import com.quanovio.authority.dic.bo.DictionariesBO;
import com.quanovio.authority.dic.bo.SaveDicCatalogReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicCataLogPageReqBO;
import com.quanovio.authority.dic.bo.SelectDicCatalogReqBO;
import com.quanovio.authority.dic.bo.SelectUpdateInitialReqBO;
import com.quanovio.authority.dic.bo.SelectUpdateInitialRspBO;
import com.quanovio.authority.dic.bo.UpdateInitialByPIdPageReqBO;
import com.quanovio.authority.dic.service.ChangeDicOrderDownBusiService;
import com.quanovio.authority.dic.service.ChangeDicOrderUpBusiService;
import com.quanovio.authority.dic.service.CreatDetailByIDService;
import com.quanovio.authority.dic.service.DeleteByDicIdService;
import com.quanovio.authority.dic.service.DeleteDicByDicIdService;
import com.quanovio.authority.dic.service.DeleteDicCatalogByDicIdService;
import com.quanovio.authority.dic.service.SaveDictionariesCatalogService;
import com.quanovio.authority.dic.service.SelectDetailByDicPidService;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.dic.service.SelectDicCatalogPageService;
import com.quanovio.authority.dic.service.SelectDicCatalogService;
import com.quanovio.authority.dic.service.SelectUpdateInitialService;
import com.quanovio.authority.dic.service.StartDicByDicIdService;
import com.quanovio.authority.dic.service.UpdateCommiteService;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level mapping prefixes every path with /dic and permits GET and POST. Handlers that
 * declare only a path, such as /up, inherit both verbs.
 */
@RestController
@RequestMapping(value="/dic", method = {RequestMethod.GET, RequestMethod.POST})
public class DictionariesController {

    private Logger logger = LoggerFactory.getLogger(DictionariesController.class);

    // Spring injects these services into the fields. Each handler below calls exactly one of them,
    // once.
    @Autowired
    SaveDictionariesCatalogService saveDictionariesCatalogService;
    @Autowired
    SelectDicCatalogPageService selectDicCatalogPageService;
    @Autowired
    DeleteDicCatalogByDicIdService deleteDicCatalogByDicIdService;
    @Autowired private UpdateCommiteService updateCommiteService;
    @Autowired private SelectDetailByDicPidService selectDetailByDicPidService;//编辑初始化;
    @Autowired private SelectUpdateInitialService selectUpdateInitialService;
    @Autowired private  SelectDicBypDicValBusiService selectDicBypDicValBusiService;//根据dicVal查询启用1
    @Autowired private DeleteDicByDicIdService deleteDicByDicIdService;
    @Autowired private CreatDetailByIDService creatDetailByIDService;
    @Autowired private StartDicByDicIdService startDicByDicIdService;
    @Autowired private DeleteByDicIdService deleteByDicIdService;
    @Autowired private ChangeDicOrderUpBusiService changeDicOrderUpBusiService;
    @Autowired private ChangeDicOrderDownBusiService changeDicOrderDownBusiService;
    @Autowired private SelectDicCatalogService selectDicCatalogService;

    /**
     * 基础数据新增
     * @param creatDetailReqBO
     */
    @RequestMapping(value = "/creatDetail", method = {RequestMethod.POST, RequestMethod.GET})
    @BusiResponseBody
    @BussinessLog(module = "基础数据管理", operat = "新增")
    public SelectUpdateInitialRspBO add(CreatDetailReqBO creatDetailReqBO){
        // The authority check comes before the id is drawn. A rejected caller therefore consumes
        // no sequence value, and nothing is inserted.
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        //生成id注意
        Sequence sequence=Sequence.getInstance();
        // The new id overwrites any dicId the client sent, so the key is always generated on the
        // server.
        long id =sequence.nextId();
        creatDetailReqBO.setDicId(id);
        //默认值
        Date createTime=new Date();
        // createTime is also set on the server to the current time, replacing any value from the
        // client.
        creatDetailReqBO.setCreateTime(createTime);
        creatDetailByIDService.insertById(creatDetailReqBO);
        // Returns null, so the generated dicId is not sent back to the caller.
        return null;
    }

    /**
     * 查询一条根据id
     * @param selectUpdateInitialReqBO
     */
    @RequestMapping(value = "/detailInfos", method = {RequestMethod.POST, RequestMethod.GET})
    @BusiResponseBody
    public SelectUpdateInitialRspBO selectUpdateInitial(SelectUpdateInitialReqBO selectUpdateInitialReqBO){
        // Passes the request object straight through and returns the service result unchanged.
        return selectUpdateInitialService.selectUpdateInitial(selectUpdateInitialReqBO);
    }
    /**
     * 详细分页查询显示根据dicpid
     */
    @RequestMapping(value = "/detailUpdate", method = {RequestMethod.POST, RequestMethod.GET})
    @BusiResponseBody
    public Object updateInitialByPId(UpdateInitialByPIdPageReqBO updateInitialByPIdPageReqBO){
        // Paged listing by parent id. The Object return carries whatever page structure the
        // service builds.
        return selectDetailByDicPidService.updateInitialByPId(updateInitialByPIdPageReqBO);
    }
    /**
     * 查询到的间保存
     * @param saveDicCatalogReqBO
     */
    @RequestMapping(value = "/saveDicCode", method = {RequestMethod.POST, RequestMethod.GET})
    @BusiResponseBody
    public Object saveDicCatalog(SaveDicCatalogReqBO saveDicCatalogReqBO){
        // This handler does its work in the positive branch instead of throwing first. Either way,
        // a caller lacking auth:system:manage never reaches Sequence or the service.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            Sequence sequence=Sequence.getInstance();
            long id =sequence.nextId();
            // The generated id replaces the request's dicId before the catalog is saved.
            saveDicCatalogReqBO.setDicId(id);
            saveDictionariesCatalogService.saveDictionariesCatalog(saveDicCatalogReqBO);
            return null;
        }else{
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
    }
    /**
     * 主页面查询
     * @param selectDicCataLogPageReqBO
     */
    @RequestMapping(value = "/selectDicCatalog", method = {RequestMethod.POST, RequestMethod.GET})
    @BusiResponseBody
    public Object  selectDicCatalog(SelectDicCataLogPageReqBO selectDicCataLogPageReqBO){
        // Even this read-only catalog page requires auth:system:manage.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            return selectDicCatalogPageService.selectDicCatalogPage(selectDicCataLogPageReqBO);
        }else{
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
    }

    /**
     * 根据id删除显示页面
     * @param deleteByPidReqBO
     */
    @RequestMapping(value = "/deleteByPid", method = {RequestMethod.POST, RequestMethod.GET})
    @BusiResponseBody
    @BussinessLog(module = "基础数据管理", operat = "删除")
    public Object deleteByDicId(DeleteByPidReqBO deleteByPidReqBO){
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
        // Forwards the whole request object and returns null, so the caller cannot see what the
        // service removed.
        deleteDicCatalogByDicIdService.deleteDicCatalogByDicId(deleteByPidReqBO);
        return null;
        }else{
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
    }
    /**
     * 删除根据dicid
     * @param deleteByDicidReqBO
     */
    @RequestMapping(value = "/detailDelete", method = {RequestMethod.POST, RequestMethod.GET})
    @BusiResponseBody
    public Object  detailDeleteByDid(DeleteByDicidReqBO deleteByDicidReqBO){
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            // Delegates to deleteDicByDicIds with the bound request object, then returns null.
            deleteDicByDicIdService.deleteDicByDicIds(deleteByDicidReqBO);
            return null;
        }else{
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
    }
    /**
     * 编辑具体某项
     * @param dictionariesBO
     */
    @RequestMapping(value = "/commite", method = {RequestMethod.POST, RequestMethod.GET})
    @BusiResponseBody
    @BussinessLog(module = "基础数据管理", operat = "编辑")
    public  Object updateCommite(DictionariesBO dictionariesBO){
        // Check-then-throw form: nothing reaches the service unless the caller holds
        // auth:system:manage.
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        // The edited DictionariesBO goes to the service exactly as it was bound.
        updateCommiteService.UpdateCommite(dictionariesBO);
        return null;
    }

    //查询方法根据code和dicVal
    @RequestMapping(value = "/query", method = {RequestMethod.POST, RequestMethod.GET})
    @BusiResponseBody
    public Object query(SelectDicBypDicValReqBO reqBO){
        // Read-only lookup that returns the service result as-is.
        return selectDicBypDicValBusiService.selectDicBypDicVal(reqBO);
    }
    //启用
    @RequestMapping(value = "/startDic", method = {RequestMethod.POST, RequestMethod.GET})
    @BusiResponseBody
    public Object startDicByDicId(DeleteByPidReqBO reqBO){
        // Reuses DeleteByPidReqBO as its request type, so it accepts the same parameters as
        // /dic/deleteByPid.
        startDicByDicIdService.startDicByDicId(reqBO);
        return null;
    }
    //彻底删除
    @RequestMapping("/phyDeleteByDicId")
    @BusiResponseBody
    public Object phyDeleteByDicId(DeleteByPidReqBO reqBO){
        // Also bound from DeleteByPidReqBO, and gated by the same authority check as the other
        // deletes above.
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        deleteByDicIdService.phydeleteByDicId(reqBO);
        return null;
    }
    //上移
    @RequestMapping("/up")
    @BusiResponseBody
    public Object upOrder(ChangeDicOrderReqBO reqBO){
        // Shares ChangeDicOrderReqBO with /down; only the service that is called decides the
        // direction.
        changeDicOrderUpBusiService.changeDicOrderUp(reqBO);
        return null;
    }
    //下移
    @RequestMapping("/down")
    @BusiResponseBody
    public Object downOrder(ChangeDicOrderReqBO reqBO){
        // Mirror of /up: it calls changeDicOrderDown with the same request type and returns null.
        changeDicOrderDownBusiService.changeDicOrderDown(reqBO);
        return null;
    }
    //一级页面某个数据
    @RequestMapping("/selectDicCatalogData")
    @BusiResponseBody
    public Object selectDicCatalogData(SelectDicCatalogReqBO reqBO){
        // Returns the catalog record the service selects for reqBO.
        return selectDicCatalogService.selectDicCatalog(reqBO);
    }

}
