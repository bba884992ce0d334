package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectAlreadyAndNorRolesReqBO implements Serializable {

    private static final long serialVersionUID = 3817462951043728615L;

    private Long stationId;
}
