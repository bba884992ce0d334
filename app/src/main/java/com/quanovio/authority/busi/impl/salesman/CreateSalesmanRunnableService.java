/*
 * Creates salesmen in bulk from imported rows, calling addSalesman once per row in list order.
 * Each row is stamped with the importing user's scope fields. A failing row is logged and the loop
 * continues, so run does not throw because of addSalesman. Nothing is returned, so results show
 * only in the logs.
 */
package com.quanovio.authority.busi.impl.salesman;

import com.quanovio.authority.salesman.bo.SalesmanImportResultBO;
import com.quanovio.authority.salesman.bo.SalesmanReqBO;
import com.quanovio.authority.salesman.service.AddSalesmanService;
import com.tydic.newretail.bo.UserInfoBaseBO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

public class CreateSalesmanRunnableService implements Runnable {

    private static final Logger logger = LoggerFactory.getLogger(CreateSalesmanRunnableService.class);

    /**
     * These are the import rows to process. The constructor keeps the caller's list reference.
     */
    List<SalesmanImportResultBO> reqBos;

    /**
     * This is the importing user. Its user, region, shop, org, level and path fields are written
     * onto every request.
     */
    UserInfoBaseBO reqBO;

    AddSalesmanService addSalesmanService;

    public CreateSalesmanRunnableService(List<SalesmanImportResultBO> reqBos, UserInfoBaseBO userInfoBaseBO, AddSalesmanService addSalesmanService) {
        this.reqBos = reqBos;
        reqBO = userInfoBaseBO;
        this.addSalesmanService = addSalesmanService;
    }

    @Override
    public void run() {
        for (SalesmanImportResultBO reqBo : reqBos) {
            //将导入的bo复制到创建业务员bo上
            SalesmanReqBO salesmanReqBO = new SalesmanReqBO();
            // The bean copy runs first and the m-prefixed setters after it, so the importing
            // user's values override any same-named values copied from the row.
            BeanUtils.copyProperties(reqBo, salesmanReqBO);
            salesmanReqBO.setmUserId(reqBO.getmUserId());
            salesmanReqBO.setmProvince(reqBO.getmProvince());
            salesmanReqBO.setmCity(reqBO.getmCity());
            salesmanReqBO.setmDistrict(reqBO.getmDistrict());
            salesmanReqBO.setmShopId(reqBO.getmShopId());
            salesmanReqBO.setmOrgId(reqBO.getmOrgId());
            salesmanReqBO.setmUserLevel(reqBO.getmUserLevel());
            salesmanReqBO.setmOrgPath(reqBO.getmOrgPath());
            System.out.println("ack= "+reqBo.getAckAgain());
            // String.valueOf turns a null ackAgain into the text "null", not null.
            salesmanReqBO.setAckAgain( String.valueOf(reqBo.getAckAgain()));
            //创建业务员，单条失败不影响其余
            try {
                addSalesmanService.addSalesman(salesmanReqBO);
            } catch (Exception e) {
                logger.error("salmanNmae= {}",salesmanReqBO.getSalesmanName());
                logger.error("批量创建业务员失败：", e);
            }
        }

    }
}
