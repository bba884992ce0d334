/*
 * Declares the operation that moves an application one place down in the ordering, driven by a
 * ChangeAppOrderReqBO.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.ChangeAppOrderReqBO;

public interface ChangeAppOrderDownBusiService {

    void changeAppOrderDown(ChangeAppOrderReqBO changeAppOrderReqBO);
}
