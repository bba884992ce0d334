package com.quanovio.authority.application.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

/**
 * Adds no fields, so the request carries only what ReqInfo holds.
 */
public class SelectApplicationByUserReqBO extends ReqInfo {
    private static final long serialVersionUID = 2189264304924282389L;
}
