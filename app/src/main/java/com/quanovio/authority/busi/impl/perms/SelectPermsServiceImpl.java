/*
 * Gathers a user's authority keys from a menu lookup and a role lookup, and maintains cached
 * authority data. The cache work covers deleting a per-user entry or a named key, rebuilding the
 * in-memory map from URL to button, and reading a raw cached value. Per-user cache keys are the
 * fixed prefix joined with the user ID. reflushByKey also clears ConstantValueUtils' type map once
 * its delete succeeds. Each reflushUrlMap call builds a new map and hands it to
 * PropertiesParamsUrlService.
 */
package com.quanovio.authority.busi.impl.perms;

import com.quanovio.authority.cached.bo.CachedReqBO;
import com.quanovio.authority.logger.bo.UrlButtonMappingBO;
import com.quanovio.authority.logger.service.PropertiesParamsUrlService;
import com.quanovio.authority.logger.service.SelectUrlButtonService;
import com.quanovio.authority.menu.bo.AuthorityMenu;
import com.quanovio.authority.menu.bo.SelectAuthoritysMenuReqBO;
import com.quanovio.authority.menu.bo.SelectAuthoritysMenuRspBO;
import com.quanovio.authority.menu.service.SelectAuthoritysMenuService;
import com.quanovio.authority.perms.bo.UserExtenInfo;
import com.quanovio.authority.perms.service.SelectPermsService;
import com.quanovio.authority.role.bo.SelectRoleAuthoritysReqBO;
import com.quanovio.authority.role.bo.SelectRoleAuthoritysRspBO;
import com.quanovio.authority.role.service.SelectRoleAuthoritysService;
import com.quanovio.authority.util.ConstantValueUtils;
import com.quanovio.plugin.cache.CacheClient;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectPermsServiceImpl implements SelectPermsService {


    private final Logger logger = LoggerFactory.getLogger(SelectPermsServiceImpl.class);


    @Autowired
    private SelectAuthoritysMenuService selectAuthoritysMenuService;


    @Autowired
    private SelectRoleAuthoritysService selectRoleAuthoritysService;

    @Autowired
    SelectUrlButtonService selectUrlButtonService;

    @Autowired
    PropertiesParamsUrlService propertiesParamsUrlService;

    @Autowired
    private CacheClient cacheClient;

    /**
     * Joined with the user ID to form the per-user cache key. For user 42 the key is
     * AUTH_USER_EXTEN_42.
     */
    private String preFix="AUTH_USER_EXTEN_";



    /**
     * Unions the keys from two lookups, both keyed by user ID and org tree path: menu authorities
     * first, then role authorities. The HashSet keeps a key found in both lists only once, and the
     * result has no order. A null or empty list adds nothing.
     */
    public Set<String>  getCurrentUserInfo(UserExtenInfo userExtenInfo){

        Set<String> authorities = new HashSet<String>();
        SelectAuthoritysMenuReqBO menuReqBO = new SelectAuthoritysMenuReqBO();
        menuReqBO.setUserId(userExtenInfo.getmUserId());
        menuReqBO.setOrgTreePath(userExtenInfo.getmOrgPath());


        SelectAuthoritysMenuRspBO  authoritysMenuRspBO =   selectAuthoritysMenuService.selectAuthoritysMenuService(menuReqBO);
        List<AuthorityMenu> authorityMenuList=null;
        authorityMenuList = authoritysMenuRspBO.getAuthorityMenuList();
        if(authorityMenuList!=null && authorityMenuList.size()>0)
            authorityMenuList.forEach(AuthorityMenu1 -> {
                authorities.add(AuthorityMenu1.getKey());
            });

        SelectRoleAuthoritysReqBO roleAuthoritysReqBO=new SelectRoleAuthoritysReqBO();
        roleAuthoritysReqBO.setUserId(userExtenInfo.getmUserId());
        roleAuthoritysReqBO.setOrgTreePath(userExtenInfo.getmOrgPath());
        SelectRoleAuthoritysRspBO roleAuthoritysRspBO =selectRoleAuthoritysService.selectRoleAuthoritysService(roleAuthoritysReqBO);
        List<AuthorityMenu> roleAuthoritysRspBOAuthorityMenuList = roleAuthoritysRspBO.getAuthorityMenuList();
        if(roleAuthoritysRspBOAuthorityMenuList!=null && roleAuthoritysRspBOAuthorityMenuList.size()>0){
            roleAuthoritysRspBOAuthorityMenuList.forEach(AuthorityMenu1 -> {
                authorities.add(AuthorityMenu1.getKey());
            });
        }

        if(CollectionUtils.isNotEmpty(authorities)){
        }
        return authorities ;
    }



    /**
     * Removes one user's cached entry. A cache failure is printed and thrown to the caller.
     */
    @Override
    public RspBaseBO reflush(String userId) {
        RspBaseBO rspBaseBO = new RspBaseBO();
        try {
            // String concatenation turns a null userId into the key AUTH_USER_EXTEN_null rather
            // than failing.
            cacheClient.delete(preFix+userId);
        }catch(Exception e){
            e.printStackTrace();
            throw new RuntimeException("刷新缓存失败", e);
        }
        rspBaseBO.setRespDesc("操作成功");
        rspBaseBO.setRespCode("0000");
     return rspBaseBO;
    }


    /**
     * Deletes the cache key named by codeId, then clears the in-memory type map. If the delete
     * throws, the map is not cleared and the failure is thrown to the caller.
     */
    @Override
    public RspBaseBO reflushByKey(CachedReqBO cachedReqBO) {
        logger.info("刷新redisKey={}",cachedReqBO.getCodeId());
        RspBaseBO rspBaseBO = new RspBaseBO();
        try {
            // codeId is used as the whole cache key; no prefix is added, unlike reflush.
            cacheClient.delete(cachedReqBO.getCodeId());
            ConstantValueUtils.clearTypeValueMap();
        }catch(Exception e){
            logger.error("刷新缓存失败：",e);
            throw new RuntimeException("刷新缓存失败", e);
        }
        rspBaseBO.setRespDesc("操作成功");
        rspBaseBO.setRespCode("0000");
        return rspBaseBO;
    }



    @Override
    public RspBaseBO reflushUrlMap() {
        // Builds a new map from "service_url_" plus each mapping's service URL to its button ID.
        // For service URL /a/b and button 7 the entry is service_url_/a/b -> 7. When two mappings
        // share a URL, the later one in the list wins.
        HashMap<String, String> hashMap = new HashMap();
        List<UrlButtonMappingBO> urlButtonMappingBOS = selectUrlButtonService.selectAll();
        if(CollectionUtils.isNotEmpty(urlButtonMappingBOS)){
        for (UrlButtonMappingBO bo:urlButtonMappingBOS) {
            String key ="service_url_"+bo.getServiceUrl();
            String buttonId =bo.getButtonId();
            try{
                hashMap.put(key,buttonId);
            }catch(Exception e){

                logger.error("放入缓存失败,",e);
            }

        }}
        logger.info("刷新url内存信息hashMap={}",hashMap);
       // This runs even when selectAll returned nothing, so an empty result hands over an empty
       // map.
       propertiesParamsUrlService.setUrlMap(hashMap);

        // Returns null, not a response object, so a caller cannot read a result code from it.
        return null;
    }

    @Override
    public Object getByCacheKey(CachedReqBO cachedReqBO) {
        // A cache exception is logged and gives null. A caller therefore cannot tell a failed read
        // from a missing key.
        logger.info("从缓存中获取数据 cacheKey={}",cachedReqBO.getCodeId());
        Object result =null;
        try {
            result=  cacheClient.get(cachedReqBO.getCodeId());
        }catch(Exception e){
            logger.error("刷新缓存失败：",e);
        }
        return result;
    }
}
