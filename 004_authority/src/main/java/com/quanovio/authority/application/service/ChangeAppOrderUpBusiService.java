/*
 * Declares the operation that moves an application one place up in the ordering, driven by a
 * ChangeAppOrderReqBO.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.ChangeAppOrderReqBO;

public interface ChangeAppOrderUpBusiService {

    void changeAppOrderUp(ChangeAppOrderReqBO changeAppOrderReqBO);
}
