/*
 * Answers store-user queries by passing a request's org ID or user ID straight to UserMapper and
 * wrapping the result. The two list methods differ only in the mapper query they use. The per-user
 * lookup also converts each store PO into a response item.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.dao.po.StoreInfoPO;
import com.quanovio.authority.user.bo.StoreInfoBO;
import com.quanovio.authority.user.bo.StoreInfoReqBO;
import com.quanovio.authority.user.bo.StoreInfoRspBO;
import com.quanovio.authority.user.bo.StoreUserReqBO;
import com.quanovio.authority.user.bo.StoreUserRspBO;
import com.quanovio.authority.user.bo.UserInfo;
import com.quanovio.authority.user.service.StoreUserService;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StoreUserServiceImpl implements StoreUserService {
    @Autowired
    UserMapper userMapper;

    @Override
    public StoreUserRspBO qryStoreInfo(StoreUserReqBO storeUserReqBO) {
        List<UserInfo> userList= userMapper.selectStoreUserByOrgId(storeUserReqBO.getOrgId());
        return new StoreUserRspBO(userList);
    }

    @Override
    public StoreUserRspBO qryStoreInfoByState(StoreUserReqBO storeUserReqBO) {
        // Same wrapping as qryStoreInfo, but the org ID is passed as the shop ID of
        // qryStoreUserByShopId.
        List<UserInfo> userList= userMapper.qryStoreUserByShopId(storeUserReqBO.getOrgId());
        return new StoreUserRspBO(userList);
    }

    @Override
    public StoreInfoRspBO qryStoreInfoByUserId(StoreInfoReqBO storeUserReqBO) {
        StoreInfoRspBO storeInfoRspBO = new StoreInfoRspBO();
        List<StoreInfoBO> storeInfoList = new ArrayList<>();
        List<StoreInfoPO> storeList=userMapper.qryStoreInfoByUserId(storeUserReqBO.getUserId());
        // Each store PO is copied property by property into a new BO, so the list keeps the
        // mapper's order, and an empty result gives an empty store list.
        for(StoreInfoPO storeInfoPO:storeList){
            StoreInfoBO storeInfoBO=new StoreInfoBO();
            BeanMapper.copy(storeInfoPO,storeInfoBO);

            storeInfoList.add(storeInfoBO);

        }
        // The user ID is echoed back as text through toString.
        storeInfoRspBO.setUserId(storeUserReqBO.getUserId().toString());
        storeInfoRspBO.setStoreInfo(storeInfoList);
        return storeInfoRspBO;
    }
}
