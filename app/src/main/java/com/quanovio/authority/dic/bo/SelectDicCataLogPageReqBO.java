/*
 * Adds a catalogue label filter to the paging fields inherited from ReqPage; toString prints only
 * the label, not the inherited paging values.
 */
package com.quanovio.authority.dic.bo;

import com.quanovio.plugin.base.bo.ReqPage;

public class SelectDicCataLogPageReqBO extends ReqPage {
    private static final long serialVersionUID = -1970532973061438767L;
    private String dicLabel;

    public String getDicLabel() {
        return dicLabel;
    }

    public void setDicLabel(String dicLabel) {
        this.dicLabel = dicLabel;
    }

    @Override
    public String toString() {
        return "SelectDicCataLogPageReqBO{" +
                "dicLabel='" + dicLabel + '\'' +
                '}';
    }
}
