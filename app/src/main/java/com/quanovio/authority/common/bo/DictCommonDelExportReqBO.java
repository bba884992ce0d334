/*
 * Serializable request carrying a list of string ids. The list stays null unless it is set.
 */
package com.quanovio.authority.common.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DictCommonDelExportReqBO implements Serializable {

    private static final long serialVersionUID = 6180284552698256806L;

    private List<String> ids;
}
