/*
 * Manages which organisations a user is set to display, with three operations: a single insert, a
 * lookup that returns the display orgs as base organisation objects, and a transactional batch
 * insert that skips orgs already linked. Each entry point takes the caller's id from mUserId and
 * fails before doing anything else if it is missing. Both inserts check the requested orgs through
 * the organisation atom service; the lookup and the batch insert check that the user exists. New
 * link rows get their authId from the Sequence generator before they go to the user-org-show atom
 * service. Every validation or write failure is raised as a ZTBusinessException with a user-facing
 * message.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.atom.api.organisation.OrganisationAtomService;
import com.quanovio.authority.atom.api.user.UserAtomService;
import com.quanovio.authority.atom.api.user.UserOrgShowAtomService;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.bo.OrganisationBaseBO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.user.bo.InsertBatchUserOrgShowReqBO;
import com.quanovio.authority.user.bo.QueryUserOrgShowRspBO;
import com.quanovio.authority.user.bo.UserOrgShowBO;
import com.quanovio.authority.user.service.UserOrgShowBusiService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserOrgShowBusiServiceImpl implements UserOrgShowBusiService {

    private static final Logger log = LoggerFactory.getLogger(UserOrgShowBusiServiceImpl.class);

    /**
     * Atom-layer services injected by Spring. The user-org-show service reads and writes the link
     * rows; the organisation and user services are only read, to validate input.
     */
    @Resource
    private UserOrgShowAtomService userOrgShowAtomService;
    @Resource
    private OrganisationAtomService organisationAtomService;
    @Resource
    private UserAtomService userAtomService;

    //新增用户展示机构
    @Override
    public int insertUserOrgShow(UserOrgShowBO reqBO) {

        // mUserId is the only accepted source of the user id, so a null request or id fails before
        // any lookup.
        if (reqBO == null || reqBO.getmUserId() == null) {
            log.error("新增用户展示机构,未能获取到用户信息reqBO={}", reqBO);
            throw new ZTBusinessException("新增用户展示机构,未能获取到用户信息");
        }
        // The id is copied into userId because reqBO itself, with that field, is what the atom
        // insert receives.
        reqBO.setUserId(reqBO.getmUserId());
        Long orgId = reqBO.getOrgId();
        List<Long> orgIdS = new ArrayList<>();
        // The single org id is wrapped in a list so the id-list lookup can be reused; a null or
        // empty result map means the org was not found.
        orgIdS.add(orgId);
        Map<Long, OrganisationBO> map = organisationAtomService.queryOrgByIdS(orgIdS);
        //判断传入的机构id是否正确
        if (null == map || map.size() == 0) {
            throw new ZTBusinessException("指定的机构不存在,请重新确认");
        }
        // authId comes from the Sequence generator, not from the database, so it must be set on
        // reqBO before the insert.
        Sequence sequence = Sequence.getInstance();
        long authId = sequence.nextId();
        reqBO.setAuthId(authId);
        int result = userOrgShowAtomService.insertUserOrgShow(reqBO);
        //判断sql语句执行后数据库中数据是否发生改变
        if (result == 0) {
            log.error("新增用户展示机构,sql执行未返回正确结果");
            throw new ZTBusinessException("新增用户展示机构失败,请稍后重试");
        }
        // Returns 0 on success rather than the affected row count; a zero count has already been
        // turned into an exception above.
        return 0;
    }

    //查询当前用户所要展示的机构
    @Override
    public QueryUserOrgShowRspBO selectUserOrgShow(UserOrgShowBO reqBO) {

        if (reqBO == null || reqBO.getmUserId() == null) {
            log.error("查询当前用户所要展示的机构,未能获取到用户信息reqBO={}", reqBO);
            throw new ZTBusinessException("查询当前用户所要展示的机构,未能获取到用户信息");
        }

        QueryUserOrgShowRspBO rspBO = new QueryUserOrgShowRspBO();
        reqBO.setUserId(reqBO.getmUserId());
        Long userId = reqBO.getmUserId();
        // A user id with no matching user fails here, before any link row is read.
        UserBO userBO = userAtomService.selectUserById(userId);
        if (userBO == null) {
            log.error("查询当前用户所要展示的机构,未能获取到用户信息userId = {}", userId);
            throw new ZTBusinessException("查询当前用户所要展示的机构,未能获取到用户信息");
        }
        //这是返回对象中的userId
        rspBO.setUserId(reqBO.getUserId());
        List<Long> orgIdS = userOrgShowAtomService.selectOrgIdByUserId(userId);
        // With no linked org ids the response carries only userId, and listS keeps the response
        // object's default.
        if (CollectionUtils.isNotEmpty(orgIdS)) {
            Map<Long, OrganisationBO> organisationBOMap = organisationAtomService.queryOrgByIdS(orgIdS);
            // Only orgs returned by the lookup reach the list, so listS can be shorter than
            // orgIdS.
            if (organisationBOMap.size() > 0) {
                List<OrganisationBaseBO> boS = new ArrayList<>();
                for (Map.Entry<Long, OrganisationBO> entry : organisationBOMap.entrySet()) {
                    OrganisationBaseBO bo = new OrganisationBaseBO();
                    // copyProperties copies the same-named properties from the full OrganisationBO
                    // into the base object; the list order follows the map's iteration order.
                    BeanUtils.copyProperties(entry.getValue(), bo);
                    boS.add(bo);
                }
                rspBO.setListS(boS);
            }
        }

        return rspBO;
    }

    /*
         批量新增 用户展示机构信息
         @Param reqBO,用户id,机构id集合
         @Return 成功时返回0
        */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int insertBatchUserOrgShow(InsertBatchUserOrgShowReqBO reqBO) {

        // Checks run in this order: caller id, user existence, a non-empty org list, then org
        // existence. Each failure throws before anything is written.
        if (reqBO == null || reqBO.getmUserId() == null) {
            log.error("批量新增用户展示的机构,未能获取到用户信息reqBO={}", reqBO);
            throw new ZTBusinessException("新增用户展示的机构,未能获取到用户信息");
        }

        Long userId = reqBO.getmUserId();
        UserBO userBO = userAtomService.selectUserById(userId);
        if (userBO == null) {
            log.error("批量新增用户展示的机构,未能获取到用户信息userId = {}", userId);
            throw new ZTBusinessException("新增用户展示的机构,未能获取到用户信息");
        }
        List<Long> orgIdS = reqBO.getOrgIdS();
        if (CollectionUtils.isEmpty(orgIdS)) {
            log.error("批量新增用户展示的机构,未能获取到机构信息orgIdS = {}", orgIdS);
            throw new ZTBusinessException("新增用户展示的机构,未能获取到机构信息");
        }
        Map<Long, OrganisationBO> organisationBOMap = organisationAtomService.queryOrgByIdS(orgIdS);
        // Every requested id must be found, because the lookup has to return exactly as many
        // entries as ids were sent. For example, if ids [5, 7, 9] are sent and 9 is unknown, the
        // map has two entries and the request is rejected.
        if (orgIdS.size() != organisationBOMap.size()) {
            log.error("批量新增用户展示的机构,指定机构错误organisationBOMap = {}", organisationBOMap);
            log.error("批量新增用户展示的机构,指定机构错误orgIdS = {}", orgIdS);
            throw new ZTBusinessException("新增用户展示的机构,指定机构错误");
        }
        /*
               前端传来的orgIdS集合与已存在于数据表中的orgID进行匹配
               若已存在则不做处理,不存在则保留
               保留的机构id与使用的userID进行匹配
          */
        List<Long> dbOrgIdS = userOrgShowAtomService.selectOrgIdByUserId(userId);
        List<Long> tempOrgIdS = new ArrayList<>();
        // 前端传来的orgIdS中不在数据表中的id，保存到新的一个List中
        for (Long orgId : orgIdS) {
            // Keeps the request order and drops ids already linked; for example, request [5, 7, 9]
            // with stored [7] leaves [5, 9]. contains scans the stored list once per requested id.
            if (!dbOrgIdS.contains(orgId)) {
                tempOrgIdS.add(orgId);
            }
        }
        // From here on orgIdS holds only the new ids, and the final count check compares against
        // this filtered size.
        orgIdS = tempOrgIdS;
        List<UserOrgShowBO> boS = new ArrayList<>();
        for (Long orgId : orgIdS) {
            UserOrgShowBO bo = new UserOrgShowBO();
            // Each new row gets its own authId from the generator.
            Sequence sequence = Sequence.getInstance();
            long authId = sequence.nextId();
            bo.setAuthId(authId);
            bo.setUserId(userId);
            bo.setOrgId(orgId);

            boS.add(bo);
        }
        //批量添加,结果为受影响的条数
        int result = userOrgShowAtomService.insertBatchUserOrgShow(boS);
        // The affected count must equal the number of new rows. Because the method is
        // transactional with rollbackFor = Exception.class, throwing here also rolls back the
        // batch insert.
        if (result != orgIdS.size()) {
            throw new ZTBusinessException("新增用户展示的机构,指定机构错误");
        }

        return 0;
    }
}
