/*
 * Creates one merchant organisation and, when asked, its login user. addMerchant checks the
 * request, then dbCheck looks up existing login names, phones and the parent organisation, asks a
 * remote service whether the title is taken, and asks another for coordinates that it writes into
 * the request. The organisation is inserted as type "org_type_5". Any user request is then linked
 * to the new org id and inserted. Finally the request, refilled with the stored ids and tree path,
 * is posted to a remote single-add endpoint; a reply other than "0000" throws, and rollbackFor
 * Exception makes the transaction roll back.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanovio.authority.atom.api.organisation.InsertOrgBatchAtomService;
import com.quanovio.authority.atom.api.organisation.SelectOrgBatchAtomService;
import com.quanovio.authority.atom.api.user.SelectUserBatchAtomService;
import com.quanovio.authority.organisation.bo.MerchantReqBO;
import com.quanovio.authority.organisation.bo.OrgBatchImportBO;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.MerchantAddService;
import com.quanovio.authority.user.bo.AddUserListReqBO;
import com.quanovio.authority.user.bo.AddUserReqBO;
import com.quanovio.authority.user.service.AddManageUserService;
import com.quanovio.authority.util.HttpConnUtils;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商户新增业务服务层
 *
 */
@RestController
@RequestMapping(value = "dev/1.0.0/com.quanovio.authority.organisation.service.MerchantAddService")
public class MerchantAddServiceImpl implements MerchantAddService {

    private static final Logger log = LoggerFactory.getLogger(MerchantAddServiceImpl.class);

    @Autowired
    private SelectUserBatchAtomService selectUserBatchAtomService;

    @Autowired
    private SelectOrgBatchAtomService selectOrgBatchAtomService;

    @Autowired
    private InsertOrgBatchAtomService insertOrgBatchAtomService;

    @Autowired
    private AddManageUserService addManageUserService;

    /**
     * Empty default, so the coordinate lookup is posted to a blank URL when the property is unset.
     */
    @Value("${ADDRESS_COORDINATE_URL:}")
    private String ADDRESS_COORDINATE_URL;

    @Value("${MERCHANT_SINGLE_ADD_URL:}")
    private String MERCHANT_SINGLE_ADD_URL;

    /**
     * No default is given, so Spring fails to resolve this placeholder unless the property is
     * defined.
     */
    @Value("${MERCHANT_ADD_IS_REPATE_CHECK_URL}")
    private String MERCHANT_ADD_IS_REPATE_CHECK_URL;

    /**
     * Becomes the type of the created login user; defaults to "auth:default:manage".
     */
    @Value("${MERCHANT_ROLE_CODE:auth:default:manage}")
    private String MERCHANT_ROLE_CODE;

    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("addMerchant")
    public RspBaseBO addMerchant(@RequestBody MerchantReqBO reqBO) throws Exception {
        // mOrgPath must be present because dbCheck uses it to limit which parent organisations the
        // caller may use.
        if(null == reqBO.getmOrgPath() || null == reqBO.getmTenantId()) {
            log.error("商户新增用户信息树路径|租户id为空");
            throw new ZTBusinessException("商户新增用户信息树路径|租户id为空");
        }

        RspBaseBO rspBaseBO = new RspBaseBO();

        // Copied into tenantId and orgTreePath so that dbCheck and the later copyProperties into
        // the organisation see them.
        reqBO.setTenantId(reqBO.getmTenantId());
        reqBO.setOrgTreePath(reqBO.getmOrgPath());
        log.info("商户新增业务服务入参,orgBatchImportFileReqBO{}", JSON.toJSONString(reqBO));
        log.info("开始验证商户新增信息,startTime={}", System.currentTimeMillis());

        if(StringUtils.isBlank(reqBO.getTitle())) {
            log.error("商户名称不能为空!");
            throw new ZTBusinessException("商户名称不能为空|");
        }
        if(null == reqBO.getParentId()) {
            log.error("上级机构ID不能为空!");
            throw new ZTBusinessException("上级机构ID不能为空|");
        }
        // Must run before copyProperties: besides throwing on a failed check, it sets latitude and
        // longitude on reqBO, and these reach the stored organisation only through that copy.
        this.dbCheck(reqBO, reqBO.getOrgTreePath(), reqBO.getToken());
        List<OrganisationBO> addOrgReqBOS = new ArrayList<>();
        Map<String, AddUserReqBO> addUserMap = new HashMap<>();
        List<OrganisationBO> organisationBOS = new ArrayList<>();

        OrganisationBO bo = new OrganisationBO();
        // Copies same-named properties; the following setters then override tenant, type, remark,
        // tel and typeCode.
        BeanUtils.copyProperties(reqBO, bo);
        bo.setTenantId(reqBO.getmTenantId());
        bo.setCreatTime(new Date());
        bo.setType("org_type_5");
        bo.setRemark(reqBO.getContactName());
        bo.setTel(reqBO.getContactPhone());
        bo.setTypeCode(reqBO.getType());
        // extJson snapshots bo at this point, including typeCode, which the loop after the insert
        // reads back; tempStr is set later, so the login name is not in it.
        bo.setExtJson(JSON.toJSONString(bo));
        addOrgReqBOS.add(bo);

        // 用户信息
        if ("01".equals(reqBO.getIsCreateUser())) {
            // 参数验证

            if (StringUtils.isBlank(reqBO.getLoginNameReq()) || StringUtils.isBlank(reqBO.getContactPhone())
                    || StringUtils.isBlank(reqBO.getContactEmail())) {
                log.error("需要创建登录账号时|登录名|手机号|邮箱|不能为空!");
                throw new ZTBusinessException("需要创建登录账号时|登录名|手机号|邮箱|不能为空!");
            }
            // tempStr carries the login name through insertOrgBatch so the returned organisation
            // can be matched to its user request.
            bo.setTempStr(reqBO.getLoginNameReq());

            AddUserReqBO addUserReqBO = new AddUserReqBO();
            addUserReqBO.setLoginNameReq(reqBO.getLoginNameReq());
            addUserReqBO.setCellPhoneReq(reqBO.getContactPhone());
            Sequence sequence = Sequence.getInstance();
            // The user id comes from the local Sequence, not from the user insert.
            long authUserId = sequence.nextId();
            addUserReqBO.setAuthUserId(authUserId);
            addUserReqBO.setNameReq(reqBO.getTitle());
            addUserReqBO.setEmailReq(reqBO.getContactEmail());
            addUserReqBO.setType(MERCHANT_ROLE_CODE);
            addUserReqBO.setUserId(reqBO.getmUserId());
            addUserReqBO.setTenantIdReq(reqBO.getmTenantId());
            // Keyed by login name, so the map holds at most this one request.
            addUserMap.put(addUserReqBO.getLoginNameReq(), addUserReqBO);

        }

        // The loop below relies on each returned organisation carrying orgId, tenantId,
        // orgTreePath and the extJson set above.
        organisationBOS = insertOrgBatchAtomService.insertOrgBatch(addOrgReqBOS);
        // 组装用户信息
        for (OrganisationBO organisationBO : organisationBOS){
            String loginName = organisationBO.getTempStr();
            AddUserReqBO addUserReqBO = addUserMap.get(loginName);
            // Null when no user was requested, since addUserMap is then empty.
            if(addUserReqBO != null){
                addUserReqBO.setOrgIdReq(organisationBO.getOrgId());
            }
            JSONObject data = JSONObject.parseObject(organisationBO.getExtJson());
            // Overwrites the request with stored values so the remote add gets the new merchant id
            // and tree path; type is read back from typeCode, which held the original request
            // type.
            reqBO.setTenantId(organisationBO.getTenantId());
            reqBO.setMerchantId(organisationBO.getOrgId());
            reqBO.setOrgTreePath(organisationBO.getOrgTreePath());
            reqBO.setType(data.getString("typeCode"));
        }


        List<AddUserReqBO> addUserReqBOS  = new ArrayList<>(addUserMap.values());
        // Users are inserted only after their orgIdReq has been filled from the insert result.
        if (CollectionUtils.isNotEmpty(addUserReqBOS)) {
            AddUserListReqBO addUserListReqBO = new AddUserListReqBO();
            addUserListReqBO.setAddUserReqBOS(addUserReqBOS);
            addManageUserService.insertBatchUser(addUserListReqBO);
        }


        if(null != reqBO) {
            log.info("http连接商户单条新增开始，reqBO{}", JSON.toJSONString(reqBO));
            System.out.println(JSON.toJSONString(reqBO));
            Map<String,String> headerMap = new HashMap<>();
            // The caller's token is forwarded unchanged as the auth-token header.
            headerMap.put("auth-token",reqBO.getToken());

            log.info("商户单条新增访问地址:"+MERCHANT_SINGLE_ADD_URL);
            String jsonStr = HttpConnUtils.conn(null, JSON.toJSONString(reqBO), headerMap, MERCHANT_SINGLE_ADD_URL, null, null, "application/json");
            JSONObject data = JSON.parseObject(String.valueOf(JSON.parseObject(jsonStr)));
            log.info("http调用商户完毕,商户批导新增结果为:{}", data);
            String respCode = data.get("respCode").toString();
            // Any code but "0000" throws, which rolls back the organisation and user inserts
            // above.
            if(!respCode.equals("0000")) {
                String respDesc = data.get("respDesc").toString();
                log.error("商户新增出错："+respDesc);
                throw new ZTBusinessException("机构新增业务服务,商户单条新增失败");
            }
        }

        log.info("结束验证商户新增信息,endTime={}", System.currentTimeMillis());
        // Returned as created; no fields are set on it here.
        return rspBaseBO;
    }

    /**
     * 新增验证
     * @param reqBO
     * @param orgTreePath
     */
    private void dbCheck(MerchantReqBO reqBO, String orgTreePath, String token){

        // One-element lists, so the batch lookup services can be reused for a single merchant.
        List<String> loginNameS = new ArrayList<>();
        List<String> cellPhoneS = new ArrayList<>();
        List<Long> orgIdS = new ArrayList<>();

        // 收集校验数据
            loginNameS.add(reqBO.getLoginNameReq());
            cellPhoneS.add(reqBO.getContactPhone());
        if(reqBO.getParentId() == null) {
            log.error("上级机构id不能为空!");
            throw new ZTBusinessException("上级机构id不能为空|");
        }
            orgIdS.add(reqBO.getParentId());


        // 批量查询校验数据
        List<String> loginNameSOut = selectUserBatchAtomService.selectUserLoginNameBatchByLoginName(loginNameS);
        // Each lookup returns the values from the given list that already exist.
        List<String> cellPhoneSOut = selectUserBatchAtomService.selectUserCellPhoneBatchByCellPhone(cellPhoneS);
        Map<Long, OrganisationBO> orgMap = selectOrgBatchAtomService.selectOrgBatchByOrgIdS(orgIdS);

        //判断商户名称是否存在
        if (queryMerchantIsRepeat(reqBO.getTitle().trim(), token)) {
            // The title is trimmed before the remote check; any existing match rejects the add.
            log.error("商户名称已存在!");
            throw new ZTBusinessException("商户名称已存在|");
        }

        //获取经纬度
        JSONObject dataObj = queryCoordinate(reqBO.getAddress(), token);
        // A failed or empty lookup leaves latitude and longitude as they were and the add
        // continues.
        if (null != dataObj) {
            reqBO.setLatitude(dataObj.getString("latitude"));
            reqBO.setLongitude(dataObj.getString("longitude"));
        }





        // Checked even when isCreateUser is not "01", so an existing login name or phone always
        // rejects the request.
        if(loginNameSOut.contains(reqBO.getLoginNameReq())) {
            log.error("用户名已存在!");
            throw new ZTBusinessException("用户名已存在|");
        }
        if(cellPhoneSOut.contains(reqBO.getContactPhone())) {
            log.error("手机号已存在!");
            throw new ZTBusinessException("手机号已存在|");
        }

            // The parent must exist, its path must start with the caller's path (a caller at
            // "1-10-" may use a parent at "1-10-25-" but not "1-11-"), it must not be
            // "org_type_5", and it must be "org_type_3" or "org_type_4".
            OrganisationBO organisationBO = orgMap.get(reqBO.getParentId());
            if(null != organisationBO) {
                if(!organisationBO.getOrgTreePath().startsWith(orgTreePath)) {
                    log.error("当前用户权限不支持创建该机构!");
                    throw new ZTBusinessException("当前用户权限不支持创建该机构|");
                }else if("org_type_5".equals(organisationBO.getType())) {
                    log.error("上级机构为商户,不能继续创建商户!");
                    throw new ZTBusinessException("上级机构为商户,不能继续创建商户|");
                }else if(!"org_type_3".equals(organisationBO.getType()) && !"org_type_4".equals(organisationBO.getType())){
                    log.error("上级机构不能创建商户,请重新指定!");
                    throw new ZTBusinessException("上级机构不能创建商户,请重新指定|");
                }
            }else {
                log.error("上级机构不存在!");
                throw new ZTBusinessException("上级机构不存在|");
            }

    }

    /**
     * 查询经纬度
     * @param address
     * @param token
     * @return
     */
    private JSONObject queryCoordinate(String address, String token) {
        // Sends the address as requestInput and returns the reply's data object only on "0000";
        // any other reply gives null instead of throwing.
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("requestInput", address);

        Map<String,String> headerMap = new HashMap<>();
        headerMap.put("auth-token",token);

        log.info("查询经纬度访问接口地址:"+ADDRESS_COORDINATE_URL);
        String jsonStr = HttpConnUtils.conn(null, JSON.toJSONString(paramMap), headerMap, ADDRESS_COORDINATE_URL, null, null, "application/json");
        JSONObject rspJson = JSON.parseObject(String.valueOf(JSON.parseObject(jsonStr)));

        // Comparing from the literal side means a missing respCode also yields null.
        if(null != rspJson && "0000".equals(rspJson.get("respCode"))) {
            return rspJson.getJSONObject("data");
        }
        return null;
    }


    /**
     * 查询商户名称是否存在
     * @param title
     * @param token
     * @return
     */
    private boolean queryMerchantIsRepeat(String title, String token) {
        log.info("商户单条新增,查询商户名称是否存在");
        Map<String,String> paramMap = new HashMap<>();
        OrgBatchImportBO merchantBO = new OrgBatchImportBO();
        merchantBO.setTitle(title);
        Map<String,String> headerMap = new HashMap<>();
        headerMap.put("auth-token",token);
        // Only the title is set on the posted object, so the remote check matches by name alone.
        String jsonStr = HttpConnUtils.conn(null, JSON.toJSONString(merchantBO), headerMap, MERCHANT_ADD_IS_REPATE_CHECK_URL, null, null, "application/json");
        JSONObject data = JSON.parseObject(String.valueOf(JSON.parseObject(jsonStr)));
        log.info("httpt调用查询商户是否存在完毕,根据商户名称查询结果为data{}", data);

        // A failed check throws rather than treating the name as free, so the add is aborted.
        if(!data.get("respCode").equals("0000")) {
            log.error("商户单条新增,查询商户名称是否存在失败:"+data.get("respDesc").toString());
            throw new ZTBusinessException("商户批量新增,查询商户名称是否存在失败");
        }
        JSONObject result = JSON.parseObject(data.get("data").toString());
        // A bare "{}" has length 2, so an empty result, or one without a title, counts as not
        // existing.
        if(result.toJSONString().length() > 2 &&  StringUtils.isNotEmpty(result.getString("title")) ){
            return true;

        }
        return false;
    }

}
