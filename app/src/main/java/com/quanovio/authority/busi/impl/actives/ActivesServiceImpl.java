/*
 * Returns the actives linked to one user as a list of rows. It reads the user's link records,
 * fetches the full active for each one, and merges fields from both into a response row. Only rows
 * are set on the page response, with no totals.
 */
package com.quanovio.authority.busi.impl.actives;

import com.quanovio.authority.actives.bo.SelectActivesByUserRspBO;
import com.quanovio.authority.actives.service.ActivesService;
import com.quanovio.authority.dao.ActivesMapper;
import com.quanovio.authority.po.ActivePO;
import com.quanovio.authority.po.AuthUserActives;
import com.quanovio.plugin.base.bo.RspPage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "AUTH-GROUP-PROD/1.0.0/com.quanovio.authority.actives.service.ActivesService")
public class ActivesServiceImpl implements ActivesService {
    private static final Logger log = LoggerFactory.getLogger(ActivesServiceImpl.class);

    @Autowired
    private ActivesMapper activesMapper;

    @Override
    @PostMapping(value = "selectActivesByUser")
    public RspPage<SelectActivesByUserRspBO> selectActivesByUser(@RequestBody Long userId) {
        RspPage<SelectActivesByUserRspBO> rsp = new RspPage<>();
        // Created per call, so the non-thread-safe SimpleDateFormat is never shared between
        // requests; formatted dates keep only year, month and day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        List<AuthUserActives> authUserActives = activesMapper.queryAuthUserActivesByUserId(userId);
        List<SelectActivesByUserRspBO> result = new ArrayList<>();
        for (AuthUserActives authUserActive : authUserActives) {
            SelectActivesByUserRspBO row = new SelectActivesByUserRspBO();
            // One extra query per link record, so a user with ten actives costs eleven mapper
            // calls in all.
            ActivePO activePO = activesMapper.queryActiveById(authUserActive.getActiveId());
            row.setUserId(userId);
            row.setActiveCode(activePO.getActiveCode());
            row.setActiveDesc(activePO.getActiveDesc());
            row.setActiveId(authUserActive.getActiveId());
            row.setActiveName(activePO.getActiveName());
            // The auth level comes from the link record rather than the active itself, so it
            // belongs to this user's link.
            row.setAuth_level(authUserActive.getAuthLevel());
            row.setCreatedDate(sdf.format(activePO.getCreatedDate()));
            row.setCreateUserId(activePO.getCreateUserId());
            result.add(row);
        }
        rsp.setRows(result);
        return rsp;
    }
}
