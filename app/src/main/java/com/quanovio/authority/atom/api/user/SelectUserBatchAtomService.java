/*
 * Declares two batch checks, returning which of the given login names or cell phone numbers are
 * found.
 */
package com.quanovio.authority.atom.api.user;

import java.util.List;

public interface SelectUserBatchAtomService {

    List<String> selectUserLoginNameBatchByLoginName(List<String> loginNameS);

    List<String> selectUserCellPhoneBatchByCellPhone(List<String> cellPhoneS);
}
