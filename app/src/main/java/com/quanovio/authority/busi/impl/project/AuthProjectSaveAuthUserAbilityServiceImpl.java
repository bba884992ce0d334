/*
 * Applies one batch of user grant changes to a single project. RoleGrantReqUtils.otherGrant splits
 * the request JSON into sets of user ids under the keys "add" and "delete". Each added id becomes
 * a new project-user row, and each deleted id is passed to deleteBy together with the project id.
 * Additions run before deletions. The returned RspBaseBO is the fresh instance, with no code or
 * message set.
 */
package com.quanovio.authority.busi.impl.project;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.ProjectUserMapper;
import com.quanovio.authority.po.ProjectUserPO;
import com.quanovio.authority.project.bo.AuthProjectSaveAuthUserAbilityReqBO;
import com.quanovio.authority.project.service.AuthProjectSaveAuthUserAbilityService;
import com.quanovio.authority.util.RoleGrantReqUtils;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.quanovio.plugin.db.Sequence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.project.service.AuthProjectSaveAuthUserAbilityService")
public class AuthProjectSaveAuthUserAbilityServiceImpl implements AuthProjectSaveAuthUserAbilityService {
    private static final Logger log = LoggerFactory.getLogger(AuthProjectSaveAuthUserAbilityServiceImpl.class);
    private final Logger LOGGER = LoggerFactory.getLogger(getClass());
    @Autowired
    private ProjectUserMapper projectUserMapper;

    @PostMapping("saveProjectAuthUser")
    public RspBaseBO saveProjectAuthUser(@RequestBody AuthProjectSaveAuthUserAbilityReqBO reqBO) {
        LOGGER.debug("保存入参"+JSON.toJSONString(reqBO));
        RspBaseBO rspBO = new RspBaseBO();

        String json =reqBO.getJson();
        // A missing key makes get return null, so both branches check for null as well as size. An
        // id that appears in both sets is inserted first and then handed to deleteBy.
        Map<String ,Set<Long>> stringSetMap=  RoleGrantReqUtils.otherGrant(json);
        Set<Long> add = stringSetMap.get("add");
        if(add!=null&&add.size()>0){
            add.forEach(e->{
                ProjectUserPO projectUserPO = new ProjectUserPO();
                // Each inserted row gets its own authId from Sequence, and disFlag is set to
                // Constants.DISTRIBUTE_TYPE_USER. The project id comes from the request and is the
                // same for every row in the batch.
                long l = Sequence.getInstance().nextId();
                projectUserPO.setAuthId(l);
                projectUserPO.setDisFlag(Constants.DISTRIBUTE_TYPE_USER);
                projectUserPO.setUserId(e);
                projectUserPO.setProjectId(reqBO.getProjectId());
                int insert = projectUserMapper.insert(projectUserPO);
            });

        }
        Set<Long> delete = stringSetMap.get("delete");
        if(delete!=null&&delete.size()>0){
            List<Long> delList = new ArrayList<>();
            delete.forEach(e->{
                // The delete criteria carry only projectId and userId. authId and disFlag are left
                // unset, so which rows match is decided by deleteBy's query.
                ProjectUserPO projectUserPO = new ProjectUserPO();
                projectUserPO.setProjectId(reqBO.getProjectId());
                projectUserPO.setUserId(e);
                int i = projectUserMapper.deleteBy(projectUserPO);
            });
        }
        return rspBO;
    }
}
