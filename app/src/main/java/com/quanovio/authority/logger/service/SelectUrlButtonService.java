/*
 * Returns every URL-to-button mapping in one unpaged list; the call takes no filter argument.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.UrlButtonMappingBO;

import java.util.List;

/**
 * 查询url和按钮匹配表
 */
public interface SelectUrlButtonService {

    List<UrlButtonMappingBO> selectAll();

}
