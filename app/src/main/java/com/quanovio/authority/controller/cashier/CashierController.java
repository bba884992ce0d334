/*
 * Spring MVC controller under /cashier, accepting GET and POST, for payment types: adding,
 * updating, detail and search queries, and saving or deleting their bank and store mappings. Most
 * endpoints bind request parameters into a BO and hand it to one service without change.
 * suitableCashierType is the exception: it builds the list of stores visible to the logged-in user
 * before calling its service. It looks up the user's region codes, queries the organisation tree
 * with them and turns every node carrying a store id into a CashierStoreBO. updatePaytype discards
 * its service result and returns null.
 */
package com.quanovio.authority.controller.cashier;

import com.quanovio.authority.cashier.bo.AddPaytypeReqBO;
import com.quanovio.authority.cashier.bo.CashierStoreBO;
import com.quanovio.authority.cashier.bo.DelPaytypeMappingBankReqBO;
import com.quanovio.authority.cashier.bo.DelPaytypeMappingStoreReqBO;
import com.quanovio.authority.cashier.bo.PaysortBO;
import com.quanovio.authority.cashier.bo.PaytypeIdBO;
import com.quanovio.authority.cashier.bo.SavePaytypeMappingBankReqBO;
import com.quanovio.authority.cashier.bo.SavePaytypeMappingStoreReqBO;
import com.quanovio.authority.cashier.bo.SelectPaytypeForStoreReqBO;
import com.quanovio.authority.cashier.bo.SelectSearchByPayInfoReqBO;
import com.quanovio.authority.cashier.bo.SuitableCashierTypeReqBO;
import com.quanovio.authority.cashier.bo.UpdatePaytypeReqBO;
import com.quanovio.authority.cashier.service.AddPaytypeService;
import com.quanovio.authority.cashier.service.DelPaytypeMappingBankService;
import com.quanovio.authority.cashier.service.DelPaytypeMappingStoreService;
import com.quanovio.authority.cashier.service.SavePaytypeMappingBankService;
import com.quanovio.authority.cashier.service.SavePaytypeMappingStoreService;
import com.quanovio.authority.cashier.service.SelectPaytypeByPaysortService;
import com.quanovio.authority.cashier.service.SelectPaytypeByStoreIdService;
import com.quanovio.authority.cashier.service.SelectPaytypeDetailService;
import com.quanovio.authority.cashier.service.SelectPaytypeForStoreService;
import com.quanovio.authority.cashier.service.SelectSearchByPaytypeInfoService;
import com.quanovio.authority.cashier.service.SelectSuitableCashierTypeService;
import com.quanovio.authority.cashier.service.UpdatePaytypeService;
import com.quanovio.authority.organisation.bo.OrgTreeBO;
import com.quanovio.authority.organisation.bo.SelectOrgTreeReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgTreeRspBO;
import com.quanovio.authority.organisation.service.SelectOrgTreeService;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/***
 * cashier模块
 *
 * */
@Controller
@RequestMapping(value = "/cashier" ,method = {RequestMethod.GET, RequestMethod.POST})
public class CashierController {
    private static final Logger logger = LoggerFactory.getLogger(CashierController.class);
    // The endpoints below each use exactly one of these injected services. The exception is
    // suitableCashierType, which uses the user-detail, org-tree and suitable-cashier-type services
    // together.
    @Autowired
    private SelectSuitableCashierTypeService selectSuitableCashierTypeService;
    @Autowired
    private AddPaytypeService addPaytypeService;
    @Autowired
    private DelPaytypeMappingBankService delPaytypeMappingBankService;
    @Autowired
    private DelPaytypeMappingStoreService delPaytypeMappingStoreService;
    @Autowired
    private SavePaytypeMappingBankService savePaytypeMappingBankService;
    @Autowired
    private SavePaytypeMappingStoreService  savePaytypeMappingStoreService;
    @Autowired
    private SelectPaytypeByPaysortService selectPaytypeByPaysortService;
    @Autowired
    private SelectPaytypeForStoreService selectPaytypeForStoreService;
    @Autowired
    private SelectSearchByPaytypeInfoService selectSearchByPaytypeInfoService;
    @Autowired
    private UpdatePaytypeService updatePaytypeService;
    @Autowired
    private SelectPaytypeByStoreIdService selectPaytypeByStoreIdService;
    @Autowired
    private SelectPaytypeDetailService selectPaytypeDetailService;
    @Autowired
    private SelectUserDetailService selectUserDetailService;
    @Autowired
    private SelectOrgTreeService selectOrgTreeService;
    @RequestMapping("/suitableCashier")
    @BusiResponseBody
    public Object suitableCashierType(SuitableCashierTypeReqBO selectSupplierReqBO) {
        SelectOrgTreeReqBO selectOrgTreeReqBO = new SelectOrgTreeReqBO();
        ArrayList<CashierStoreBO> cashierStoreList = new ArrayList<CashierStoreBO>();
        UserInfo user = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(user.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // Query type "4" is sent with the user's province, city and district codes. The codes are
        // copied without null or empty checks, so whatever the detail record holds goes straight
        // into the tree query.
        selectOrgTreeReqBO.setQueryType("4");
        selectOrgTreeReqBO.setProvinceCode(selectUserInfoRspBO.getProvinceCode());
        selectOrgTreeReqBO.setCityCode(selectUserInfoRspBO.getCityCode());
        selectOrgTreeReqBO.setDistrictCode(selectUserInfoRspBO.getDistrictCode());
        SelectOrgTreeRspBO selectOrgTreeRspBO = selectOrgTreeService.selectOrgTree(selectOrgTreeReqBO);
        List<OrgTreeBO> orgTreeBOList = selectOrgTreeRspBO.getOrgTreeBOList();
        // When the tree list is null or empty, setSupplierStoreReqList is never called. The
        // request then keeps whatever store list request binding gave it.
        if(orgTreeBOList != null && orgTreeBOList.size() != 0){
            for (OrgTreeBO orgTreeBO : orgTreeBOList) {
                // Nodes whose store id is null or empty are skipped. A tree of three nodes where
                // two carry store ids therefore yields two CashierStoreBO entries.
                if (null != orgTreeBO.getStoreId() && !"".equals(orgTreeBO.getStoreId())) {
                    CashierStoreBO cashierStoreBO = new CashierStoreBO();
                    // The store id is parsed with Long.valueOf. A non-numeric id throws
                    // NumberFormatException and ends the request before the service is called.
                    cashierStoreBO.setStoreId(Long.valueOf(orgTreeBO.getStoreId()));
                    // The store name is taken from the organisation node's name.
                    cashierStoreBO.setStoreName(orgTreeBO.getOrgName());
                    cashierStoreList.add(cashierStoreBO);
                }
            }

            // The list is set once the tree is non-empty, even if no node had a store id. A
            // non-empty tree without stores therefore replaces any bound list with an empty one.
            selectSupplierReqBO.setSupplierStoreReqList(cashierStoreList);
        }
        return selectSuitableCashierTypeService.selectSuitableCashierType(selectSupplierReqBO);
    }

    @RequestMapping("/addPaytype")
    @BusiResponseBody
    public Object addPaytypeService(AddPaytypeReqBO addPaytypeReqBO) {
        // This and the following endpoints except updatePaytype return their service's result
        // directly. None applies current-user scoping the way suitableCashierType does.
        return addPaytypeService.addPaytype(addPaytypeReqBO);
    }

    @RequestMapping("/delPaytypeMappingBank")
    @BusiResponseBody
    public Object delPaytypeMappingBankService(DelPaytypeMappingBankReqBO delPaytypeMappingBankReqBO) {
        return delPaytypeMappingBankService.delPaytypeMappingBank(delPaytypeMappingBankReqBO);
    }
    @RequestMapping("/delPaytypeMappingStore")
    @BusiResponseBody
    public Object delPaytypeMappingStoreService(DelPaytypeMappingStoreReqBO delPaytypeMappingStoreReqBO) {
        return delPaytypeMappingStoreService.delPaytypeMappingStore(delPaytypeMappingStoreReqBO);
    }
    @RequestMapping("/savePaytypeMappingBank")
    @BusiResponseBody
    public Object savePaytypeMappingBankService(SavePaytypeMappingBankReqBO savePaytypeMappingBankReqBO) {
        return savePaytypeMappingBankService.savePaytypeMappingBank(savePaytypeMappingBankReqBO);
    }
    @RequestMapping("/savePaytypeMappingStore")
    @BusiResponseBody
    public Object savePaytypeMappingStoreService(SavePaytypeMappingStoreReqBO savePaytypeMappingStoreReqBO) {
        return savePaytypeMappingStoreService.savePaytypeMappingStore(savePaytypeMappingStoreReqBO);
    }
    @RequestMapping("/selectPaytypeByPaysort")
    @BusiResponseBody
    public Object selectPaytypeByPaysortService(PaysortBO paysortBO) {
        // Forwards the paysort BO to the service's selectPaytypByPaysort method.
        return selectPaytypeByPaysortService.selectPaytypByPaysort(paysortBO);
    }
    @RequestMapping("/selectPaytypeForStore")
    @BusiResponseBody
    public Object selectPaytypeForStoreService(SelectPaytypeForStoreReqBO selectPaytypeForStoreReqBO) {
        return selectPaytypeForStoreService.selectPaytypeForStore(selectPaytypeForStoreReqBO);
    }
    @RequestMapping("/selectSearchByPaytypeInfo")
    @BusiResponseBody
    public Object selectSearchByPaytypeInfoService(SelectSearchByPayInfoReqBO selectSearchByPayInfoReqBO) {
        // The pay-type search request goes to the service's selectSearchBySupplierInfo method.
        return selectSearchByPaytypeInfoService.selectSearchBySupplierInfo(selectSearchByPayInfoReqBO);
    }
    @RequestMapping("/updatePaytype")
    @BusiResponseBody
    public Object updatePaytypeService(UpdatePaytypeReqBO updatePaytypeReqBO) {
        // The service's return value, if any, is not used. The endpoint always returns null unless
        // the service throws, and an exception propagates to the caller.
        updatePaytypeService.updatePaytype(updatePaytypeReqBO);
        return null;
    }
    @RequestMapping("/selectPaytypeByStoreId")
    @BusiResponseBody
    public Object selectPaytypeByStoreIdService(CashierStoreBO cashierStoreBO) {
        // Looks up pay types by store through the CashierStoreBO bound from the request.
        return selectPaytypeByStoreIdService.selectPaytypByStoreId(cashierStoreBO);
    }
    @RequestMapping("/selectPaytypeDetail")
    @BusiResponseBody
    public Object selectPaytypeDetailService(PaytypeIdBO paytypeIdBO) {
        // Passes the pay type id BO to the detail service unchanged.
        return selectPaytypeDetailService.selectPaytypeDetailServiceByPayTypeId(paytypeIdBO);
    }
}
