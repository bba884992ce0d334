/*
 * Combines startDate and endDate, both plain strings, with the same three list filters as
 * SelectAllRegisterCountsReqBO: typeLists, registerTypes and norUserIds.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectDayRegisterCountsReqBO implements Serializable {

    private static final long serialVersionUID = 5737069859520680606L;

    private String startDate;
    private String endDate;
    private List<String> typeLists;
    private List<String> registerTypes;
    private List<Long> norUserIds;
}
