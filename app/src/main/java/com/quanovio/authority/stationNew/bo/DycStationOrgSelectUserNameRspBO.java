package com.quanovio.authority.stationNew.bo;

import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 给组织部门绑定用户返回值对象
 */
@Data
public class DycStationOrgSelectUserNameRspBO extends RspBaseBO {

    /**
     * 岗位业对应用户数据
     */
    private List<UserBO> userList;
}
