package com.quanovio.authority.workday.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DeleteSpecialDateByIdReqBO implements Serializable {

    private static final long serialVersionUID = -33426484922678656L;

    private List<Long> dayIds;
    /** 2: only the dates of the tenant reqTenantId (a tenant manager's) are deleted. */
    private Integer type;
    private Long reqTenantId;
}
