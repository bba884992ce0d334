package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.CommonReqBO;
import com.quanovio.authority.menu.bo.DictMenuReq;
import com.quanovio.authority.menu.bo.DictMenuReqBO;
import com.quanovio.authority.menu.bo.DictMenuRes;

import java.util.List;

/**
 * Manages a tree of DictMenuRes nodes: add and update take DictMenuReqBO, delete takes a bare id,
 * and getMenuTree, visible and status all share DictMenuReq.
 */
public interface DictMenuService {

    void add(DictMenuReqBO dictMenuReqBO);

    void update(DictMenuReqBO dictMenuReqBO);

    void delete(Long id);

    List<DictMenuRes> getMenuTree(DictMenuReq req);

    void visible(DictMenuReq req);

    void status(DictMenuReq req);

    DictMenuRes details(CommonReqBO req);

    /**
     * Builds the tree for one user from the user id alone, with no filter object.
     */
    List<DictMenuRes> getUserMenuTree(Long userId);
}
