/*
 * Builds one page of payment account records for the account maintenance search screen. It takes
 * the organisation list returned by selectOrgChildTreeByPId for the requested belongOrgId and uses
 * those org ids, plus an optional enable flag, to filter InfoPayMapper results. Each row is then
 * copied into a response object, and display names are added for pay type, enable state and valid
 * state. The same Page instance goes into the query and is read afterwards for the totals.
 */
package com.quanovio.authority.busi.impl.pay;

import com.quanovio.authority.dao.InfoPayMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.po.InfoPayPO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.pay.bo.PaySearchPageReqBO;
import com.quanovio.authority.pay.bo.PaySearchPageRspBO;
import com.quanovio.authority.pay.service.SearchInfoPayService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 账户信息维护页面查询服务
 */
@Service
public class SearchInfoPayServiceImpl implements SearchInfoPayService {

    private static final Logger logger = LoggerFactory.getLogger(SearchInfoPayServiceImpl.class);

    @Autowired
    private InfoPayMapper infoPayMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;

    @Override
    public RspPage<PaySearchPageRspBO> selectSearchPay(PaySearchPageReqBO paySearchPageReqBO) {

        logger.info("开始调用selectSearchPay方法[入参paySearchPageReqBO]={}", paySearchPageReqBO);
        //分页入参
        Page page = new Page(paySearchPageReqBO.getPageNo(), paySearchPageReqBO.getPageSize());
        // A capacity of 8 leaves room for the two keys this map can hold, enableFlag and
        // belongOrgIds.
        Map<String, Object> map = new HashMap<>(8);
        // "ALL" means no enable-flag filter. Any other value, null included, goes into the filter
        // map as it is.
        if(!"ALL".equals(paySearchPageReqBO.getEnableFlag())){
            map.put("enableFlag", paySearchPageReqBO.getEnableFlag());
        }
        //组织机构树
        List<OrganisationPO> organisationPOList = organizationMapper.selectOrgChildTreeByPId(paySearchPageReqBO.getBelongOrgId());
        List<String> belongOrgIdList = new ArrayList<>();
        for(OrganisationPO organisationPO : organisationPOList){
            // String concatenation turns a null orgId into the text "null" rather than skipping
            // it.
            String belongOrgId = organisationPO.getOrgId()+"";
            belongOrgIdList.add(belongOrgId);
        }
        // If the org lookup returns nothing, an empty list is still put under belongOrgIds.
        map.put("belongOrgIds", belongOrgIdList);
        List<InfoPayPO> infoPayPOList = infoPayMapper.selectSearchPay(map, page);
        //账户类型字段转换
        SelectDicBypDicValReqBO dicBypDicValReqBO = new SelectDicBypDicValReqBO();
        // The parent value "pay_type" picks the dictionary that maps account type codes to display
        // names.
        dicBypDicValReqBO.setpDicVal("pay_type");
        // The pay_type dictionary is fetched once per call, not once per row.
        SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(dicBypDicValReqBO);
        //返回参数
        List<PaySearchPageRspBO> paySearchPageRspBOList = new ArrayList<>();
        for(InfoPayPO e : infoPayPOList){

            PaySearchPageRspBO paySearchPageRspBO = new PaySearchPageRspBO();
            // copyProperties copies the same-named properties from the row, so the enableFlag and
            // validFlag checked below are the row's values.
            BeanUtils.copyProperties(e, paySearchPageRspBO);

            //账户类型字段转换
            Map<String, String> dicMap = selectDicBypDicValRspBO.getDicMap();
            if(dicMap != null){
                // A type code missing from the dictionary leaves the type name null.
                paySearchPageRspBO.setPayTypeName(dicMap.get(e.getPayType()));
            }

            //启用、停用字段转换
            String enableFlag = "";
            // Any value other than "1", including null, is shown as disabled.
            if("1".equals(paySearchPageRspBO.getEnableFlag())){
                enableFlag = "已启用";
            }else {
                enableFlag = "已停用";
            }
            paySearchPageRspBO.setEnableFlagName(enableFlag);

            //有效、失效字段转换
            if("1".equals(paySearchPageRspBO.getValidFlag())){
                paySearchPageRspBO.setValidFlagName("失效");
            }else {
                paySearchPageRspBO.setValidFlagName("有效");
            }

            paySearchPageRspBOList.add(paySearchPageRspBO);
        }

        RspPage<PaySearchPageRspBO> rsp = new RspPage<>();
        // pageNo is echoed from the request, not read back from page.
        rsp.setPageNo(paySearchPageReqBO.getPageNo());
        // page is read only after selectSearchPay, since the query is what sets its totals.
        rsp.setTotal(page.getTotalPages());
        // total holds the page count and recordsTotal holds the row count.
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(paySearchPageRspBOList);

        return rsp;
    }
}
