/*
 * Handles dictionary management under /dic: catalogs, their items, enabling and disabling them,
 * and their display order. Each handler passes a Spring-bound request object to one remote Dubbo
 * service and either returns that service's result or returns null. Several handlers first require
 * the "auth:system:manage" authority and throw ZTBusinessException without calling the service
 * when it is missing. The two create handlers take a fresh id from the Sequence singleton and set
 * it on the request before the service call, so the service receives a populated id.
 */
package com.quanovio.authority.controller.dictionaries;

import com.alibaba.dubbo.config.annotation.Reference;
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
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping(value = "/dic",method = {RequestMethod.GET,RequestMethod.POST})
public class DictionariesController {

    private Logger logger = LoggerFactory.getLogger(DictionariesController.class);

    // Every service proxy in this class is resolved with the same Dubbo version and group.
    @Reference(version = "1.0.0", group = "authority")
    SaveDictionariesCatalogService saveDictionariesCatalogService;

    @Reference(version = "1.0.0", group = "authority")
    SelectDicCatalogPageService selectDicCatalogPageService;

    @Reference(version = "1.0.0", group = "authority")
    DeleteDicCatalogByDicIdService deleteDicCatalogByDicIdService;

    @Reference(version = "1.0.0", group = "authority")
    private UpdateCommiteService updateCommiteService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectDetailByDicPidService selectDetailByDicPidService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectUpdateInitialService selectUpdateInitialService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private DeleteDicByDicIdService deleteDicByDicIdService;


    @Reference(version = "1.0.0", group = "authority")
    private CreatDetailByIDService creatDetailByIDService;

    @Reference(version = "1.0.0", group = "authority")
    private StartDicByDicIdService startDicByDicIdService;

    @Reference(version = "1.0.0", group = "authority")
    private DeleteByDicIdService deleteByDicIdService;

    @Reference(version = "1.0.0", group = "authority")
    private ChangeDicOrderUpBusiService changeDicOrderUpBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private ChangeDicOrderDownBusiService changeDicOrderDownBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectDicCatalogService selectDicCatalogService;


    /**
     * 新增字典项
     */
    @BussinessLog(module = "基础数据管理",operat = "新增")
    @RequestMapping(value = "/creatDetail",method = {RequestMethod.POST,RequestMethod.GET})
    @BusiResponseBody
    public SelectUpdateInitialRspBO add(CreatDetailReqBO creatDetailReqBO) {
        // The check runs before an id is drawn or the service is called, so a refused request uses
        // no sequence value and writes nothing.
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        // Any dicId sent by the client is overwritten with the next value from the shared Sequence
        // instance.
        Sequence sequence = Sequence.getInstance();
        long nextId = sequence.nextId();
        creatDetailReqBO.setDicId(nextId);
        // The creation time is stamped on the server at the moment of the request, replacing any
        // client-supplied value.
        Date date = new Date();
        creatDetailReqBO.setCreateTime(date);
        creatDetailByIDService.insertById(creatDetailReqBO);
        // The caller gets no data back; success shows only as the absence of an exception.
        return null;
    }



    /**
     * 跳转字典项修改界面
     */
    @RequestMapping(value = "/detailInfos",method = {RequestMethod.POST,RequestMethod.GET})
    @BusiResponseBody
    public SelectUpdateInitialRspBO selectUpdateInitial(SelectUpdateInitialReqBO selectUpdateInitialReqBO) {
        // This runs without an authority check and returns the service's response object as is.
        SelectUpdateInitialRspBO selectUpdateInitialRspBO = selectUpdateInitialService.selectUpdateInitial(selectUpdateInitialReqBO);
        return selectUpdateInitialRspBO;
    }

    /**
     * 跳转编辑界面
     */
    @RequestMapping(value = "/detailUpdate",method = {RequestMethod.POST,RequestMethod.GET})
    @BusiResponseBody
    public Object updateInitialByPId(UpdateInitialByPIdPageReqBO updateInitialByPIdPageReqBO) {
        // The declared type is Object, so the response shape is whatever updateInitialByPId
        // returns.
        Object objectInfo = selectDetailByDicPidService.updateInitialByPId(updateInitialByPIdPageReqBO);
        return objectInfo;
    }

    /**
     * 保存字典目录
     */
    @RequestMapping(value = "/saveDicCode",method = {RequestMethod.POST,RequestMethod.GET})
    @BusiResponseBody
    public Object saveDicCatalog(SaveDicCatalogReqBO saveDicCatalogReqBO) {
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }

        // Only the id is assigned here before the save; other catalog fields come from the bound
        // request as sent.
        Sequence sequence = Sequence.getInstance();
        long l = sequence.nextId();
        saveDicCatalogReqBO.setDicId(l);
        saveDictionariesCatalogService.saveDictionariesCatalog(saveDicCatalogReqBO);
        return null;
    }


    /**
     * 查询字典目录列表
     */
    @RequestMapping(value = "/selectDicCatalog",method = {RequestMethod.POST,RequestMethod.GET})
    @BusiResponseBody
    public Object selectDicCatalog(SelectDicCataLogPageReqBO selectDicCataLogPageReqBO) {
        // Even this read of the paged catalog list requires the system-management authority.
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        Object selectDicCataLogRspBO = selectDicCatalogPageService.selectDicCatalogPage(selectDicCataLogPageReqBO);
        return selectDicCataLogRspBO;
    }

    /**
     * 根据目录id跟新字典目录表
     */
    @BussinessLog(module = "基础数据管理",operat = "删除")
    @RequestMapping(value = "/deleteByPid",method = {RequestMethod.POST,RequestMethod.GET})
    @BusiResponseBody
    public Object deleteByDicId(DeleteByPidReqBO reqBO) {
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        // reqBO is forwarded unchanged, and the @BussinessLog annotation above records this call
        // under the "删除" operation.
        deleteDicCatalogByDicIdService.deleteDicCatalogByDicId(reqBO);
        return null;
    }

    /**
     * 根据Did跟新字典项表
     */
    @RequestMapping(value = "/detailDelete",method = {RequestMethod.POST,RequestMethod.GET})
    @BusiResponseBody
    public Object detailDeleteByDid(DeleteByDicidReqBO reqBO) {
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        // This calls the plural deleteDicByDicIds, so whether one or several ids are handled
        // depends on what reqBO carries.
        deleteDicByDicIdService.deleteDicByDicIds(reqBO);
        return null;
    }

    /**
     * 编辑提交
     */
    @BussinessLog(module = "基础数据管理",operat = "编辑")
    @RequestMapping(value = "/commite",method = {RequestMethod.POST,RequestMethod.GET})
    @BusiResponseBody
    public Object updateCommite(DictionariesBO dictionariesBO) {
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        // The whole DictionariesBO from the request goes to the service, which decides which
        // fields are updated.
        updateCommiteService.UpdateCommite(dictionariesBO);
        return null;
    }


    /**
     * 查询
     */
    @RequestMapping(value = "/query",method = {RequestMethod.POST,RequestMethod.GET})
    @BusiResponseBody
    public Object query(SelectDicBypDicValReqBO reqBO){


        // The lookup by the value in reqBO is returned unchanged as the response body.
        Object object = selectDicBypDicValBusiService.selectDicBypDicVal(reqBO);

        return object;

    }

    /**
     * 启用或停用
     */
    @RequestMapping(value = "/startDic",method = {RequestMethod.POST,RequestMethod.GET})
    @BusiResponseBody
    public Object startDicByDicId(DeleteByPidReqBO reqBO){

       // This reuses DeleteByPidReqBO as its request type; whether the entry ends up enabled or
       // disabled is decided by the service, not here.
       startDicByDicIdService.startDicByDicId(reqBO);
       return  null;
    }

    /**
     * 彻底删除目录
     */
    @RequestMapping("/phyDeleteByDicId")
    @BusiResponseBody
    public Object phyDeleteByDicId(DeleteByPidReqBO reqBO){
        if (!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }

        // This goes to a different service than /deleteByPid, calling phydeleteByDicId on
        // deleteByDicIdService instead of the catalog-delete service.
        deleteByDicIdService.phydeleteByDicId(reqBO);

        return  null;
    }

    /**
     * 排序向上
     */
    @RequestMapping("/up")
    @BusiResponseBody
    public Object upOrder(ChangeDicOrderReqBO changeDicOrderReqBO){

        // The service receives the request as bound and performs the upward move; this handler
        // returns nothing.
        changeDicOrderUpBusiService.changeDicOrderUp(changeDicOrderReqBO);

        return null;
    }

    /**
     * 排序向下
     */
    @RequestMapping("/down")
    @BusiResponseBody
    public Object downOrder(ChangeDicOrderReqBO changeDicOrderReqBO){

        // The downward counterpart of /up, with the same request type and a null result.
        changeDicOrderDownBusiService.changeDicOrderDown(changeDicOrderReqBO);

        return  null;
    }

    /**
     *
     * 查询左侧目录数据
     *
     */
    @RequestMapping("/selectDicCatalogData")
    @BusiResponseBody
    public Object selectDicCatalogData( SelectDicCatalogReqBO reqBO){

        // Supplies the catalog data for the left-hand list, returning the service's result without
        // an authority check.
        Object selectDicCatalogRspBO = selectDicCatalogService.selectDicCatalog(reqBO);

        return  selectDicCatalogRspBO;
    }



}
