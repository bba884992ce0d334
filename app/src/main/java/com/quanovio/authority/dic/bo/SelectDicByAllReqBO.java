/*
 * Request type with no criteria of its own, only a serialization id.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectDicByAllReqBO implements Serializable {

    private static final long serialVersionUID = 965023678383195477L;
}
