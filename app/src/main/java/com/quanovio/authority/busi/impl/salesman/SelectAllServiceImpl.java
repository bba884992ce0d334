/*
 * Lists salesmen within the caller's organization, choosing between two mapper queries based on
 * belongOrgId. The value "2" selects selectAllSalesman, and any other value, including null,
 * selects selectExtSalesman. Both queries receive the same single-key map holding orgId. A mapper
 * failure is rethrown as a RuntimeException that wraps the original.
 */
package com.quanovio.authority.busi.impl.salesman;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SalesmanMapper;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;
import com.quanovio.authority.salesman.bo.SearchSalesmanByConditionReqBO;
import com.quanovio.authority.salesman.service.SelectAllService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectAllServiceImpl implements SelectAllService {

    private static final Logger logger = LoggerFactory.getLogger(SelectAllServiceImpl.class);

    @Autowired
    private SalesmanMapper salesmanMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    /**
     * 查询电销所有业务员列表
     *
     * @param searchSalesmanByConditionReqBO
     * @return
     */
    @Override
    public List<SalesmanRspBO> selectAll(SearchSalesmanByConditionReqBO searchSalesmanByConditionReqBO) {
        logger.info("业务员selectAll= {}", searchSalesmanByConditionReqBO);
        // The empty list is a placeholder that is always replaced by the mapper result on the
        // normal path.
        List<SalesmanRspBO> salesmanRspBOSNew = new ArrayList<>();
        try {
            // orgId is taken from the caller's mOrgId, not from belongOrgId.
            Map<String, Object> map = new HashMap<>(8);
            map.put("orgId", searchSalesmanByConditionReqBO.getmOrgId());
            // Calling equals on the literal "2" is null-safe, so a null belongOrgId takes the else
            // branch.
            if ("2".equals(searchSalesmanByConditionReqBO.getBelongOrgId())) {
                //查询电销所有的业务员
                salesmanRspBOSNew = salesmanMapper.selectAllSalesman(map);
            } else {
                //查询非电销的所有业务员
                salesmanRspBOSNew = salesmanMapper.selectExtSalesman(map);
            }
        } catch (Exception e) {
            // Errors are logged and passed on to the caller, so a failure is not mistaken for
            // finding no matches.
            logger.error("业务员查询失败：", e);
            throw new RuntimeException("业务员查询失败", e);
        }
        // The list is returned exactly as the chosen mapper query produced it.
        return salesmanRspBOSNew;
    }


}
