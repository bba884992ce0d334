/*
 * Groups three list filters: typeLists and registerTypes as strings, and norUserIds as Longs.
 * Lombok generates accessors and equality.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectAllRegisterCountsReqBO implements Serializable {

    private static final long serialVersionUID = -1699301960328817900L;

    private List<String> typeLists;
    private List<String> registerTypes;
    private List<Long> norUserIds;
}
