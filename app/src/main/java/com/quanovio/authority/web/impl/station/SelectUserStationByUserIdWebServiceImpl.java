package com.quanovio.authority.web.impl.station;

import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SelectOrgAlreadyRolesRspBO;
import com.quanovio.authority.role.bo.SelectRoleStationServiceReqBO;
import com.quanovio.authority.role.bo.SelectRoleStationServiceRspBO;
import com.quanovio.authority.role.service.SelectRoleStationService;
import com.quanovio.authority.station.bo.AuthStationRolesBO;
import com.quanovio.authority.station.bo.SelectUserStaionWebRspBO;
import com.quanovio.authority.station.bo.SelectUserStationWebReqBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.bo.StationWebBO;
import com.quanovio.authority.station.service.SelectUserStaionByUserIdWebService;
import com.quanovio.authority.user.bo.SelectUserStaionRspBO;
import com.quanovio.authority.user.bo.UserAuthReqBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.SelectUserAlreadyAuthRolesService;
import com.quanovio.authority.user.service.SelectUserStaionByUserIdService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *查询人员的岗位
 */
@RestController
@RequestMapping(value="AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectUserStaionByUserIdWebService")
public class SelectUserStationByUserIdWebServiceImpl implements SelectUserStaionByUserIdWebService{
	/**
	 * Merges a user's stations from two sources into one list with no repeated station. The first
	 * source is the stations assigned directly through SelectUserStaionByUserIdService. The second
	 * is the stations bound to the roles already granted to that user, found via
	 * selectOrgAlreadyRoles and then selectRoleStation. Both are copied into StationWebBO, keeping
	 * only id, name and code. The merged list is then reduced to one entry per stationId.
	 */
	private static final Logger log = LoggerFactory.getLogger(SelectUserStationByUserIdWebServiceImpl.class);

	@Autowired
	SelectUserStaionByUserIdService selectUserStaionByUserIdService;
	@Autowired
	SelectUserAlreadyAuthRolesService selectUserAlreadyAuthRolesService;
	@Autowired
	SelectRoleStationService selectRoleStationService;
	@Override
	@PostMapping(value = "selectUserStation")
	public SelectUserStaionWebRspBO selectUserStation(@RequestBody SelectUserStationWebReqBO selectUserStationWebReqBO) {

		//根据userid查询当前用户对应的岗位bo
		UserIdBO userId = new UserIdBO();
		userId.setUserId(selectUserStationWebReqBO.getUserId());
		// The response object is dereferenced straight away, so this service must not return null.
		// Only its stations list may be null or empty.
		SelectUserStaionRspBO selectUserStaionRspBO = selectUserStaionByUserIdService.selectUserStation(userId);
		List<StationBO> stationsList = selectUserStaionRspBO.getStationsList();
		SelectUserStaionWebRspBO rspBO = new SelectUserStaionWebRspBO();
		//返回的岗位集合
		List<StationWebBO> stationWebBOList = new LinkedList<>();
		// A null or empty station list simply contributes nothing; the role-based stations are
		// still added afterwards.
		if(stationsList!=null &&stationsList.size()>0){
			for(StationBO stationBO:stationsList){
				StationWebBO stationWebBO = new StationWebBO();
				stationWebBO.setStationId(stationBO.getStationId());
				stationWebBO.setStationName(stationBO.getStationName());
				stationWebBO.setStationCode(stationBO.getStationCode());
				stationWebBOList.add(stationWebBO);
			}
		}
		UserAuthReqBO userAuthReqBO = new UserAuthReqBO();
		// The same request userId is passed as the parameter user for the role lookup, so both
		// sources describe one user.
		userAuthReqBO.setPrarmUserId(selectUserStationWebReqBO.getUserId());
		//查询当前登录用户已授权的角色 和  管理员组织机构树权力内（就是下层的人）的未授权的角色 BO
		SelectOrgAlreadyRolesRspBO selectOrgAlreadyRolesRspBO = selectUserAlreadyAuthRolesService.selectOrgAlreadyRoles(userAuthReqBO);
		//获取已授权的角色id集合
		List<Long> roleIds = new ArrayList<>();
		// If the response or its hasGrantRoles list is null, roleIds stays empty rather than
		// failing.
		if(null!=selectOrgAlreadyRolesRspBO && null!=selectOrgAlreadyRolesRspBO.getHasGrantRoles()){
			for(HasAndNotGrantRoleBO bo:selectOrgAlreadyRolesRspBO.getHasGrantRoles()){
				Long roleId = bo.getRoleId();
				roleIds.add(roleId);
			}
		}
		// roleIds is built just above, so this branch runs every time. The role-station service is
		// therefore called even with an empty id list, and its response and getRows() are
		// dereferenced.
		if(roleIds!=null){
			SelectRoleStationServiceReqBO selectRoleStationServiceReqBO = new SelectRoleStationServiceReqBO();
			selectRoleStationServiceReqBO.setRoleIds(roleIds);
			//查询已绑定岗位的角色信息，bo
			SelectRoleStationServiceRspBO selectRoleStationServiceRspBO = selectRoleStationService.selectRoleStation(selectRoleStationServiceReqBO);
			List<AuthStationRolesBO> roleStationsList = selectRoleStationServiceRspBO.getRows();
			if(roleStationsList!=null && roleStationsList.size()>0){
				for(AuthStationRolesBO authStationRolesBO:roleStationsList){
					StationWebBO stationWebBO = new StationWebBO();
					stationWebBO.setStationId(authStationRolesBO.getStationId());
					stationWebBO.setStationName(authStationRolesBO.getStationName());
					stationWebBO.setStationCode(authStationRolesBO.getStationCode());
					stationWebBOList.add(stationWebBO);
				}
			}
		}
		//按岗位id去重
		stationWebBOList = stationWebBOList.stream().collect(Collectors.collectingAndThen(
				Collectors.toCollection(()->new TreeSet<>(Comparator.comparing(StationWebBO::getStationId))), ArrayList::new));
		// The list was rebuilt through a TreeSet keyed on stationId. Where two entries share an
		// id, the first kept is the one added first, so a directly assigned station wins over the
		// same station reached via a role. The result is ordered by stationId ascending. A null
		// stationId makes Comparator.comparing throw NullPointerException.
		rspBO.setStationsListWeb(stationWebBOList);
		return rspBO;
	}

}
