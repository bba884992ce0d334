package com.quanovio.authority.organisation.bo;

/**
 * 组织返回实体类
 **/
public class OrganisationRspBO {
}
