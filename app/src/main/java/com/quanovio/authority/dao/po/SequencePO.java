/*
 * Holder pairing a String seqKey with its Integer seqNextValue; the value is boxed, so it stays
 * null until set.
 */
package com.quanovio.authority.dao.po;

public class SequencePO {

    private String seqKey;

    private Integer seqNextValue;

    public String getSeqKey() {
        return seqKey;
    }

    public void setSeqKey(String seqKey) {
        this.seqKey = seqKey;
    }

    public Integer getSeqNextValue() {
        return seqNextValue;
    }

    public void setSeqNextValue(Integer seqNextValue) {
        this.seqNextValue = seqNextValue;
    }

}
