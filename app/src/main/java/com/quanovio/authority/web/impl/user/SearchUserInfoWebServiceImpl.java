/*
 * Exposes a POST endpoint for a paged user search. The web request is mapped to the service's
 * request type, the search service returns a page of result objects, and each row is mapped into
 * the web result type. The new page takes its total and records-total counts from the service page
 * and its page number from the original request.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.user.bo.SearchUserInfoWebReqBO;
import com.quanovio.authority.user.bo.SelectSearchByUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoSearchRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoSearchWebRspBO;
import com.quanovio.authority.user.service.SearchUserInfoWebService;
import com.quanovio.authority.user.service.SelectSearchByUserInfoService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* 功能描述："查询用户"
*
*/
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SearchUserInfoWebService")
public class SearchUserInfoWebServiceImpl implements SearchUserInfoWebService {

  private static final Logger log = LoggerFactory.getLogger(SearchUserInfoWebServiceImpl.class);

   @Autowired
    private SelectSearchByUserInfoService selectSearchByUserInfoService;

  @PostMapping("selectUser")
  public RspPage<SelectUserInfoSearchWebRspBO> selectUser(@RequestBody SearchUserInfoWebReqBO searchUserInfoWebReqBO) {
      // Paging and filter values reach the search service only through this mapping.
      SelectSearchByUserInfoReqBO map = BeanMapper.map(searchUserInfoWebReqBO, SelectSearchByUserInfoReqBO.class);
      RspPage<SelectUserInfoSearchRspBO> selectUserInfoBOPage = selectSearchByUserInfoService.selectSearchByUserInfoService(map);
      // The service page itself must not be null, or this call throws; only its row list may be
      // null.
      List<SelectUserInfoSearchRspBO> rows = selectUserInfoBOPage.getRows();
      RspPage<SelectUserInfoSearchWebRspBO> rspPage = new RspPage<>();
      List<SelectUserInfoSearchWebRspBO> userList = new LinkedList<>();
      // A null or empty row list leaves userList empty but not null, so the reply's rows is never
      // null.
      if (rows != null && rows.size() > 0){
          for (SelectUserInfoSearchRspBO userInfoSearchRspBO :rows){
              // Rows are converted one at a time and appended, so the list keeps the service's
              // order.
              SelectUserInfoSearchWebRspBO users = BeanMapper.map(userInfoSearchRspBO, SelectUserInfoSearchWebRspBO.class);
              userList.add(users);
          }
      }
      rspPage.setRows(userList);
      // Both counts are copied unchanged from the service page, not recomputed from the converted
      // rows.
      rspPage.setTotal(selectUserInfoBOPage.getTotal());
      rspPage.setRecordsTotal(selectUserInfoBOPage.getRecordsTotal());
      // The page number is echoed from the incoming request rather than read from the service
      // page.
      rspPage.setPageNo(searchUserInfoWebReqBO.getPageNo());
      return rspPage;
  }
}
