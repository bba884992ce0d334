/*
 * Exposes the role tag endpoints under /roleTag: creating and deleting tags, tagging a role,
 * viewing tag distribution and paging tags. Each handler checks its request object and changes
 * some of its fields. Handlers that change data also check SecurityHelper authorities. The request
 * then goes to one injected business service. Write handlers return null after the service call,
 * and query handlers return the service's response object as it comes back. Every endpoint is
 * recorded through the BussinessLog annotation with a module and an operation label.
 */
package com.quanovio.authority.controller.role;

import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.role.bo.CreateRoleTagReqBO;
import com.quanovio.authority.role.bo.SaveRoleTagSignReqBO;
import com.quanovio.authority.role.bo.SelectRoleTagDistributionReqBO;
import com.quanovio.authority.role.bo.SelectRoleTagDistributionRspBO;
import com.quanovio.authority.role.bo.SelectRoleTagPageReqBO;
import com.quanovio.authority.role.bo.SelectRoleTagPageRspBO;
import com.quanovio.authority.role.bo.UpdateRoleTagReqBO;
import com.quanovio.authority.role.service.CreateRoleTagBusiService;
import com.quanovio.authority.role.service.DeleteRoleTagBusiService;
import com.quanovio.authority.role.service.SaveRoleTagSignBusiService;
import com.quanovio.authority.role.service.SelectRoleTagBusiService;
import com.quanovio.authority.role.service.SelectRoleTagDistributionBusiService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.security.utils.SecurityHelper;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/roleTag",method = {RequestMethod.GET,RequestMethod.POST})
public class RoleTagController{

    private static final Logger logger = LoggerFactory.getLogger(RoleTagController.class);

    @Autowired
    private CreateRoleTagBusiService createRoleTagBusiService;

    @Autowired
    private DeleteRoleTagBusiService deleteRoleTagBusiService;

    @Autowired
    private SaveRoleTagSignBusiService saveRoleTagSignBusiService;

    @Autowired
    private SelectRoleTagDistributionBusiService selectRoleTagDistributionBusiService;

    @Autowired
    private SelectRoleTagBusiService selectRoleTagBusiService;

    /**
     * 新增角色标签
     *
     */
    @PostMapping(value = "/create")
    @BusiResponseBody
    @BussinessLog(module = "角色标签管理", operat = "新增")
    public Object create(CreateRoleTagReqBO reqBO) throws Exception{
        // StringUtils.isEmpty catches only null and the empty string, so a name made of blanks
        // still reaches the service.
        if(StringUtils.isEmpty(reqBO.getTagName())){
            throw new ZTBusinessException("角色标签名称不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getTagCode())){
            throw new ZTBusinessException("角色标签编码不能为空");
        }
        // The system authority is checked first, so a user holding both the system and tenant
        // authorities creates a tag of type "1". A user with only the tenant authority gets "2".
        // Any tagType the client sent is overwritten here.
        if(SecurityHelper.hasAuthority("auth:system:manage")){
            reqBO.setTagType("1");//系统级
        }else if(SecurityHelper.hasAuthority("auth:tenant:manage")){
            reqBO.setTagType("2");//租户级
        }else{
            throw new ZTBusinessException("该用户不能创建角色标签");
        }
        createRoleTagBusiService.create(reqBO);
        return null;
    }


    @PostMapping(value = "/delete")
    @BusiResponseBody
    @BussinessLog(module = "角色标签管理", operat = "删除")
    public Object delete(UpdateRoleTagReqBO reqBO) throws Exception{

        if(StringUtils.isEmpty(reqBO.getTagId())){
            throw new ZTBusinessException("角色标签id不能为空");
        }
            // Either the system or the tenant authority is enough to delete. Unlike create, no tag
            // type is set on the request.
            if(!SecurityHelper.hasAuthority("auth:system:manage") &&
                    !SecurityHelper.hasAuthority("auth:tenant:manage")){
                throw new ZTBusinessException("该用户不能删除角色标签");
            }
        deleteRoleTagBusiService.delete(reqBO);
        return null;
    }

    /**
     * 角色标签打标
     *
     */
    @PostMapping(value = "/sign")
    @BusiResponseBody
    @BussinessLog(module = "角色标签打标管理", operat = "打标")
    public Object sign(SaveRoleTagSignReqBO reqBO) throws Exception{
        // Tagging needs both a role id and a non-empty tag id group, and both are checked before
        // any authority is consulted.
        if(StringUtils.isEmpty(reqBO.getRoleId())){
            throw new ZTBusinessException("角色id不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getTagIds())){
            throw new ZTBusinessException("角色标签id组不能为空");
        }
        // Tagging also admits the org-level authority, so more users can tag roles than can create
        // or delete tags.
        if(!SecurityHelper.hasAuthority("auth:system:manage") &&
                !SecurityHelper.hasAuthority("auth:tenant:manage") &&
                !SecurityHelper.hasAuthority("auth:org:manage")){
            throw new ZTBusinessException("该用户不能角色标签打标");
        }
        saveRoleTagSignBusiService.sign(reqBO);
        return null;
    }

    /**
     * 标签分配情况
     *
     */
    @PostMapping(value = "/selectRoleTagDistribution")
    @BusiResponseBody
    @BussinessLog(module = "角色标签打标管理", operat = "标签分配情况")
    public SelectRoleTagDistributionRspBO selectRoleTagDistribution(@Valid SelectRoleTagDistributionReqBO reqBO) throws Exception{
        // A blank distribution type falls back to "3" before the service call. Any other value is
        // passed through as sent.
        if(StringUtils.isEmpty(reqBO.getDistributionType())){
            reqBO.setDistributionType("3");
        }
        SelectRoleTagDistributionRspBO rspBO = selectRoleTagDistributionBusiService.distribution(reqBO);
        return rspBO;
    }



    /**
     * list查询角色标签
     *
     */
    @PostMapping(value = "/selectRoleTagPage")
    @BusiResponseBody
    @BussinessLog(module = "角色标签打标管理", operat = "列表分页")
    public SelectRoleTagPageRspBO selectRoleTagPage(SelectRoleTagPageReqBO reqBO) throws Exception{

        // orgId is always derived from orgWebId and replaces any orgId already in the request: a
        // blank value gives null and "42" gives 42L. A non-numeric value makes Long.parseLong
        // throw NumberFormatException before the service runs.
        if(StringUtils.isEmpty(reqBO.getOrgWebId())){
            reqBO.setOrgId(null);
        }
        else {
            reqBO.setOrgId(Long.parseLong(reqBO.getOrgWebId()));
        }
        // A tenant id restricts the query to tenant-level tags ("2"). Without one, tenantId and
        // tagType keep whatever the request carried.
        if(!StringUtils.isEmpty(reqBO.getTenantWebId())){
            reqBO.setTenantId(Long.parseLong(reqBO.getTenantWebId()));
            reqBO.setTagType("2");//租户级
        }

        SelectRoleTagPageRspBO rspBO = selectRoleTagBusiService.page(reqBO);
        return rspBO;
    }



}
