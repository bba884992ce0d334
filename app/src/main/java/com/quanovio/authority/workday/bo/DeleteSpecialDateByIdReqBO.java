package com.quanovio.authority.workday.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DeleteSpecialDateByIdReqBO implements Serializable {

    private static final long serialVersionUID = -33426484922678656L;

    private List<Long> dayIds;
}
