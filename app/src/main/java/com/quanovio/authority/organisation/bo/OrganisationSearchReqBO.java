/*
 * Organisation search filters. isPage is a String flag, and both province code and field2 come in
 * a single-value form and a list form.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OrganisationSearchReqBO implements Serializable {

    private static final long serialVersionUID = -1842261323277877861L;

    private String isPage;
    private String title;
    private String alias;
    private String orgAddr;
    private String provinceCode;
    private List<String> provinceCodeList;
    private String cityCode;
    private String field2;
    private List<String> field2List;
}
