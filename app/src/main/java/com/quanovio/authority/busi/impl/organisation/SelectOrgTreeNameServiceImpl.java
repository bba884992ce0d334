/*
 * Builds a readable path title for an organisation. It maps the posted OrganisationBO to a
 * persistence object, splits its tree path on hyphens, looks up titles for the path segments and
 * joins them with hyphens.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.SelectOrgTreeNameService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description
 * 查询机构树路径名称
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectOrgTreeNameService")
public class SelectOrgTreeNameServiceImpl implements SelectOrgTreeNameService {

    private static final Logger log = LoggerFactory.getLogger(SelectOrgTreeNameServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    @PostMapping("selectOrgTreeName")
    public String selectOrgTreeName(@RequestBody OrganisationBO organisationBO){
        OrganisationPO organisationPO = null;
        if (organisationBO != null) {
            organisationPO=BeanMapper.map(organisationBO,OrganisationPO.class);
        }
        //处理树路径
        String orgTreePath = organisationPO.getOrgTreePath();
        // The first segment is dropped before the lookup. For a path "a-b-c", the split gives
        // three parts and ss holds "b" and "c". A path with one segment, including an empty path,
        // yields an empty list.
        String[] split1 = orgTreePath.split("-");
        String[] ss = new String[split1.length - 1];
        System.arraycopy(split1, 1, ss, 0, ss.length);
        List<String> strings = Arrays.asList(ss);
        // The titles arrive in whatever order the mapper query returns them, and that order
        // decides the order of the joined title.
        List<String> str = organizationMapper.selectByOrgTreePath(strings);
        // With titles "East" and "Sales", the result is "East-Sales"; an empty title list gives an
        // empty string.
        String title = str.stream().collect(Collectors.joining("-"));
        return title;
    }
}
